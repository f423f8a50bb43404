/*
 * Stores a GroupMember, four booleans and four bk.a_2 callbacks, and on each invoke passes them
 * all, in field order, to BiometricLockHelper.Panel together with the c2.r_2 taken from o1.
 */
package app.wallet.ui2;

import app.chat.GroupMember;

public final class PanelContent implements bk.o {
    public final GroupMember config;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final boolean loading;
    public final bk.a_2 onOpen;
    public final bk.a_2 onClose;
    public final bk.a_2 onConfirm;
    public final bk.a_2 onCancel;

    public PanelContent(GroupMember config, boolean enabled, boolean visible, boolean expanded, boolean loading, bk.a_2 onOpen, bk.a_2 onClose, bk.a_2 onConfirm, bk.a_2 onCancel, int changed) {
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.loading = loading;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // o1 must be a c2.r_2, or the cast throws ClassCastException.
        c2.r_2 comp = (c2.r_2) o1;
        // The int passed on is derived from the constant 1 on every call, not from the caller's
        // o2.
        int chngOut = c2.b0_2.v(1);
        // The four callbacks share one type and the four booleans another, so swapping any two of
        // them would still compile; keep Panel's parameter order.
        BiometricLockHelper.Panel(config, enabled, visible, expanded, loading, onOpen, onClose, onConfirm, onCancel, comp, chngOut);
        return oj.a0_2.a;
    }
}
