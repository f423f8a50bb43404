package app.chat;

import java.text.Collator;
import java.util.Comparator;

import app.wallet.ui2.ContactEntry;

public final class NameCollatorComparator implements Comparator {
  public final Collator collator;
  public final int kind;

  /**
   * The second argument selects the kind despite its name; only 0 selects countries.
   */
  public NameCollatorComparator(Collator col, int name) {
    this.kind = name;
    this.collator = col;
  }

  /** The country order (kind 0), in the one-argument form the account screen builds it. */
  public NameCollatorComparator(Collator col) {
    this(col, 0);
  }

  // Kind 0 orders countries by name; any other kind orders contacts by display name.
  public final int compare(Object first, Object second) {
    // If the kind does not match the element type, the cast fails with ClassCastException.
    switch (kind) {
      case 0:
        String firstName = ((Country)first).name;
        String secondName = ((Country)second).name;
        return collator.compare(firstName, secondName);
      default:
        String firstDisplayName = ((ContactEntry)first).displayName;
        String secondDisplayName = ((ContactEntry)second).displayName;
        return collator.compare(firstDisplayName, secondDisplayName);
    }
  }
}
