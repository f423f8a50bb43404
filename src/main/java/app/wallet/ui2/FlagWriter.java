/*
 * Zero-argument callback that writes one fixed value into a captured c2.i1_2 state, with the value
 * chosen by the kind given at construction. Kinds 5 to 9, 11, 18 to 21, 26 and 28 store TRUE. Kind
 * 3 stores null, and kind 12 reads the current value and stores it plus one. Every other kind,
 * including any value outside 0 to 28, stores FALSE.
 */
package app.wallet.ui2;

import kotlin.Unit;

// Writes into the captured state; the kind selects the value (case 12 increments a counter).
public final class FlagWriter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final c2.i1_2 state;
    public FlagWriter(int kind, c2.i1_2 state) { this.kind = kind; this.state = state; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: state.setValue(Boolean.FALSE); break;
            case 1: state.setValue(Boolean.FALSE); break;
            case 2: state.setValue(Boolean.FALSE); break;
            case 3: state.setValue(null); break;
            case 4: state.setValue(Boolean.FALSE); break;
            case 5: state.setValue(Boolean.TRUE); break;
            case 6: state.setValue(Boolean.TRUE); break;
            case 7: state.setValue(Boolean.TRUE); break;
            case 8: state.setValue(Boolean.TRUE); break;
            case 9: state.setValue(Boolean.TRUE); break;
            case 10: state.setValue(Boolean.FALSE); break;
            case 11: state.setValue(Boolean.TRUE); break;
            // Case 12 requires the stored value to be a non-null Number. A null value throws
            // NullPointerException and a non-numeric value throws ClassCastException. The value is
            // truncated to int and written back as an Integer, so 4 becomes 5, a stored 2.9
            // becomes 3, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
            case 12: { c2.i1_2 s = state; Object cur = s.getValue(); int n = ((Number) cur).intValue(); s.setValue(Integer.valueOf(n + 1)); } break;
            case 13: state.setValue(Boolean.FALSE); break;
            case 14: state.setValue(Boolean.FALSE); break;
            case 15: state.setValue(Boolean.FALSE); break;
            case 16: state.setValue(Boolean.FALSE); break;
            case 17: state.setValue(Boolean.FALSE); break;
            case 18: state.setValue(Boolean.TRUE); break;
            case 19: state.setValue(Boolean.TRUE); break;
            case 20: state.setValue(Boolean.TRUE); break;
            case 21: state.setValue(Boolean.TRUE); break;
            case 22: state.setValue(Boolean.FALSE); break;
            case 23: state.setValue(Boolean.FALSE); break;
            case 24: state.setValue(Boolean.FALSE); break;
            case 25: state.setValue(Boolean.FALSE); break;
            case 26: state.setValue(Boolean.TRUE); break;
            case 27: state.setValue(Boolean.FALSE); break;
            case 28: state.setValue(Boolean.TRUE); break;
            // The default branch also covers negative kinds and anything above 28, so an
            // unexpected kind clears the state to FALSE instead of failing.
            default: state.setValue(Boolean.FALSE); break;
        }
        return Unit.INSTANCE;
    }
}
