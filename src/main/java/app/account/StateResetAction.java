/*
 * Sets the captured i1_2 state to a fixed value when invoked: codes 0 and 2 write null, codes 1,
 * 3, 4 and 5 write Boolean.FALSE, and any other code writes Boolean.TRUE.
 */
package app.account;

import app.callbacks.i1_2;

import oj.a0_2;

public final class StateResetAction implements bk.a_2 {
    public final int variant;
    public final i1_2 state;

    /**
     * The code is fixed per instance, so repeated invokes write the same value.
     */
    public StateResetAction(int variant, i1_2 state) { this.variant = variant; this.state = state; }

    @Override public Object invoke() {
        switch (variant) {
            case 0: {
                    state.setValue(null);
                    return a0_2.a;
                }
            case 1: {
                    state.setValue(Boolean.FALSE);
                    return a0_2.a;
                }
            case 2: {
                    state.setValue(null);
                    return a0_2.a;
                }
            case 3: {
                    state.setValue(Boolean.FALSE);
                    return a0_2.a;
                }
            case 4: {
                    state.setValue(Boolean.FALSE);
                    return a0_2.a;
                }
            case 5: {
                    state.setValue(Boolean.FALSE);
                    return a0_2.a;
                }
            // Covers 6 and above and negative codes; StateContentLambda passes only 0 to 5, so
            // none of its actions write TRUE.
            default: {
                    state.setValue(Boolean.TRUE);
                    return a0_2.a;
                }
        }
    }
}
