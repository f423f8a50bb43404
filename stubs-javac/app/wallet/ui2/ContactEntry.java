// app.wallet.ui2.Entry under the name NameCollatorComparator reads (ContactBook.kt's type alias,
// which Java can't see; also ResetStateAction2's `contact`, Entry's field); build/aliases/app.txt
// renames it to Entry and sends reads of displayName to ContactBookKt.getDisplayName (the class
// file is dropped).
package app.wallet.ui2;

public final class ContactEntry {
    public String displayName;
    public app.chat.ChatContact contact;
}
