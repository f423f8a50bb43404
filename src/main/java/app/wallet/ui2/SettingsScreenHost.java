/*
 * Holds the inputs for SearchScreenKt.SearchResults. When invoked, it forwards them with the
 * c2.r_2 taken from o1, an int derived from flags, and extraFlags unchanged.
 */
package app.wallet.ui2;

import java.util.Set;

public final class SettingsScreenHost implements bk.o {
    public final String title;
    public final bk.l_2 onAction;
    public final bk.l_2 onCancel;
    public final bk.l_2 onConfirm;
    public final bk.a_2 onClose;
    public final o2.r_2 state;
    public final Set items;
    public final Set selectedItems;
    public final bk.l_2 onSelect;
    public final String label;
    public final int flags;
    public final int extraFlags;

    public SettingsScreenHost(String title, bk.l_2 onAction, bk.l_2 onCancel, bk.l_2 onConfirm, bk.a_2 onClose, o2.r_2 state, Set items, Set selectedItems, bk.l_2 onSelect, String label, int flags, int extraFlags) {
        this.title = title;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.state = state;
        this.items = items;
        this.selectedItems = selectedItems;
        this.onSelect = onSelect;
        this.label = label;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        c2.r_2 comp = (c2.r_2) o1;

        // flags is ORed with 1 before c2.b0_2.v, so bit 0 is always set: flags 6 becomes 7, while
        // 7 stays 7.
        int updatedChanged = c2.b0_2.v(this.flags | 1);
        // onAction, onCancel and onConfirm are all bk.l_2 and sit side by side, as do the two Sets
        // items and selectedItems, so a swap still compiles; keep the parameter order of
        // SearchResults.
        SearchScreenKt.SearchResults(title, onAction, onCancel, onConfirm, onClose, state, items, selectedItems, onSelect, label, comp, updatedChanged, extraFlags);
        return oj.a0_2.a;
    }
}
