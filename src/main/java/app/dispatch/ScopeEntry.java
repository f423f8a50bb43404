/*
 * Pairs an EntryMap scope with a raw ArrayList of entries; both references are fixed at
 * construction.
 */
package app.dispatch;

import java.util.ArrayList;

public final class ScopeEntry {
   public final EntryMap scope;
   public final ArrayList entries;

   public ScopeEntry(EntryMap scope, ArrayList entries) {
      this.scope = scope;
      this.entries = entries;
   }
}
