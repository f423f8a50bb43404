/*
 * Adapts PreferenceUtils.showConfirmDialog to a two-argument call: it receives a c2.r_2 composer
 * and an Integer and forwards the stored dialog state, the two callbacks and c2.b0_2.v(9).
 */
package app.wallet.ui2;

public final class ContentRenderLambda implements bk.o {
    public final int moneyItem;
    public final ConfirmDialogState dialog;
    public final bk.a_2 visible;
    public final bk.a_2 switchItem;

    /**
     * The last int becomes moneyItem, the branch selector.
     */
    public ContentRenderLambda(ConfirmDialogState dialogState, bk.a_2 function0, bk.a_2 function02, int i, int i2) {
        this.moneyItem = i2;
        this.dialog = dialogState;
        this.visible = function0;
        this.switchItem = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.moneyItem;
        c2.r_2 composer = (c2.r_2) obj;
        ((Integer) obj2).getClass();
        // All three branches make the same call, so the selector does not change the result. The
        // second argument must still be a non-null Integer, or the cast above throws.
        switch (i) {
            case 0:
                PreferenceUtils.showConfirmDialog(this.dialog, this.visible, this.switchItem, composer, c2.b0_2.v(9));
                break;
            case 1:
                PreferenceUtils.showConfirmDialog(this.dialog, this.visible, this.switchItem, composer, c2.b0_2.v(9));
                break;
            default:
                PreferenceUtils.showConfirmDialog(this.dialog, this.visible, this.switchItem, composer, c2.b0_2.v(9));
                break;
        }
        return oj.a0_2.a;
    }
}
