/*
 * Wraps a callback so that each call first clears or checks a shared state holder, then decides
 * whether the callback runs. The int passed to the constructor picks the behaviour. Most variants
 * clear the state and then run the action. Variants 16 to 18 read the state first and may skip the
 * action. Every path returns the same oj.a0_2.a value.
 */
package app.wallet.ui2;

public final class ClearFlagAction implements bk.a_2 {
    /**
     * Fixed at construction. Values outside 0 to 19 fall to the default branch, which behaves like
     * 14, 15 and 19.
     */
    public final int variant;
    public final bk.a_2 action;
    /**
     * Holder that invoke reads and writes. Variants 17 and 18 cast its value to ScreenUiState and
     * Boolean, so it must hold that type for those variants.
     */
    public final c2.i1_2 state;

    /**
     * The argument order (action, state, selector) differs from the field order, so callers must
     * pass the selector last.
     */
    public ClearFlagAction(bk.a_2 action, c2.i1_2 state, int i) {
        this.variant = i;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every clearing branch resets the state before it runs the action, so code inside the
        // action already sees the reset value.
        switch (variant) {
            case 0:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 1:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 2:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 3:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 4:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 5:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 6:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 7:
                {
                    // Variants 7 to 10 clear through FlagStates.setFlag(state, false) instead of
                    // writing Boolean.FALSE directly.
                    FlagStates.setFlag(state, false);
                    action.invoke();
                    break;
                }
            case 8:
                {
                    FlagStates.setFlag(state, false);
                    action.invoke();
                    break;
                }
            case 9:
                {
                    FlagStates.setFlag(state, false);
                    action.invoke();
                    break;
                }
            case 10:
                {
                    FlagStates.setFlag(state, false);
                    action.invoke();
                    break;
                }
            case 11:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 12:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 13:
                {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 14:
                {
                    // Variants 14, 15, 19 and the default store null rather than FALSE, so the
                    // holder need not hold a Boolean for these variants.
                    state.setValue(null);
                    action.invoke();
                    break;
                }
            case 15:
                {
                    state.setValue(null);
                    action.invoke();
                    break;
                }
            case 16:
                {
                    // a set flag is cleared first; the action only runs once it is clear
                    c2.i1_2 flag = state;
                    if (PreferenceUtils.isFlagSet(flag)) {
                        flag.setValue(Boolean.FALSE);
                    } else {
                        // Example: if the flag starts set, the first call only clears it and the
                        // second call runs the action.
                        action.invoke();
                    }
                    return oj.a0_2.a;
                }
            case 17:
                // The action is skipped while the state reports busy. A null value or a value that
                // is not a ScreenUiState throws here before anything runs.
                if (!((ScreenUiState) state.getValue()).isBusy()) {
                    action.invoke();
                }
                return oj.a0_2.a;
            case 18:
                // The action runs only when the Boolean is false. Unboxing a null value throws
                // NullPointerException. Unlike variant 16, this branch never writes the state.
                if (!(Boolean) state.getValue()) {
                    action.invoke();
                }
                return oj.a0_2.a;
            case 19:
                {
                    state.setValue(null);
                    action.invoke();
                    break;
                }
            default:
                {
                    // This branch handles any selector not listed above, including negatives.
                    state.setValue(null);
                    action.invoke();
                    break;
                }
        }
        return oj.a0_2.a;
    }
}
