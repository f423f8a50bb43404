/*
 * A no-argument action that first clears the visible state. Then, only if enabled holds true, it
 * runs onTrue when target is non-null, or onFalse when target is null.
 */
package app.wallet.ui2;

public final class ToggleResetAction implements bk.a_2 {
    public final int kind;
    public final c2.i1_2 visible;
    public final c2.i1_2 enabled;
    public final String target;
    public final bk.a_2 onTrue;
    public final bk.a_2 onFalse;

    /**
     * checkValue is stored as target, and only whether it is null is ever read.
     */
    public ToggleResetAction(c2.i1_2 visible, c2.i1_2 enabled, String checkValue, bk.a_2 onTrue, bk.a_2 onFalse, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.enabled = enabled;
        this.target = checkValue;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                c2.i1_2 alarm = this.visible;
                // visible is cleared before enabled is read, so it ends up null even when enabled
                // is false or the chosen callback throws.
                alarm.setValue(null);
                // Unboxing the cast value means a null in enabled throws NullPointerException.
                if ((Boolean) this.enabled.getValue()) {
                    (this.target != null ? this.onTrue : this.onFalse).invoke();
                }
                return oj.a0_2.a;
            default:
                c2.i1_2 mutableState = this.visible;
                mutableState.setValue(null);
                if ((Boolean) this.enabled.getValue()) {
                    (this.target != null ? this.onTrue : this.onFalse).invoke();
                }
                return oj.a0_2.a;
        }
    }
}
