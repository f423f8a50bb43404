/*
 * Holds fifteen values for MediaPreviewKt.renderMessage. When invoked, it passes all of them to
 * that method in constructor order, followed by the c2.r_2 taken from o1 and an int derived from a
 * constant.
 */
package app.wallet.ui2;

public final class SettingsScreenContent implements bk.o {
    public final ChatMessage navigation;
    public final boolean enabled;
    public final String title;
    public final oj.k_2 items;
    public final bk.a_2 onClick;
    public final bk.a_2 onLongClick;
    public final bk.a_2 onToggle;
    public final bk.a_2 onReset;
    /**
     * onSelect and onExpand are bk.l_2, while the other five callbacks are bk.a_2.
     */
    public final bk.l_2 onSelect;
    public final GroupInviteCard theme;
    public final bk.a_2 onDismiss;
    public final boolean expanded;
    public final bk.l_2 onExpand;
    public final String subtitle;
    public final bk.a_2 onConfirm;

    public SettingsScreenContent(ChatMessage navigation, boolean enabled, String title, oj.k_2 items, bk.a_2 onClick, bk.a_2 onLongClick, bk.a_2 onToggle, bk.a_2 onReset, bk.l_2 onSelect, GroupInviteCard theme, bk.a_2 onDismiss, boolean expanded, bk.l_2 onExpand, String subtitle, bk.a_2 onConfirm, int changed) {
        this.navigation = navigation;
        this.enabled = enabled;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onToggle = onToggle;
        this.onReset = onReset;
        this.onSelect = onSelect;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // o1 must be a c2.r_2, or the cast throws ClassCastException.
        c2.r_2 comp = (c2.r_2) o1;
        // The int is derived from the constant 1 on every call, so it does not vary with the
        // caller's o2.
        int chngOut = c2.b0_2.v(1);
        // Argument order must match renderMessage's parameters exactly; many neighbours share
        // types such as bk.a_2, boolean and String, so a swap would still compile.
        MediaPreviewKt.renderMessage(navigation, enabled, title, items, onClick, onLongClick, onToggle, onReset, onSelect, theme, onDismiss, expanded, onExpand, subtitle, onConfirm, comp, chngOut);
        return oj.a0_2.a;
    }
}
