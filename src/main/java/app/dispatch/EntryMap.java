/*
 * Holds a single LinkedHashMap, which iterates in insertion order, in a final field.
 */
package app.dispatch;

import java.util.LinkedHashMap;

public final class EntryMap {
   public final LinkedHashMap map;

   public EntryMap(LinkedHashMap map) {
      this.map = map;
   }
}
