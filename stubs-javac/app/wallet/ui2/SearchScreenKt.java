// The facade of SearchScreenKt.kt under the name its Java callers use: the Kotlin file compiles
// to SearchScreenKtKt, and build/aliases/app.txt renames this name to it (the class file is dropped).
package app.wallet.ui2;

import java.util.Set;

public final class SearchScreenKt {
    private SearchScreenKt() {
    }

    public static void SearchResults(String query, bk.l_2 onNewGroup, bk.l_2 onOpenThread, bk.l_2 onOpenContact,
            bk.a_2 onOpenBlocked, o2.r_2 modifier, Set selectedIds, Set memberIds, bk.l_2 onToggle, String groupName,
            c2.r_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** SearchResultRow (a contact row with its menu) under the name app.signing.WalletScreenLambda's default kind calls. */
    public static void ThreadRow(ContactEntry contact, boolean menuExpanded, bk.a_2 onClick, bk.a_2 onLongClick, bk.a_2 onDismissMenu,
            bk.a_2 onMessage, bk.a_2 onRename, bk.a_2 onBlock, bk.a_2 onDelete, c2.r_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** SelectableResultRow (the contact picker's row) under the name the picker's restart lambda calls. */
    public static void ContactRow(ContactEntry contact, boolean selected, boolean alreadyMember, boolean blocked,
            functions.Function0 onClick, app.callbacks.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
