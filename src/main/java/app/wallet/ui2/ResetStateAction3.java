/*
 * Applies one fixed update, chosen by kind, to a single c2.i1_2 holder: clearing it, setting it
 * true or false, or flipping its current boolean.
 */
package app.wallet.ui2;

public final class ResetStateAction3 implements bk.a_2 {
    public final int kind;
    public final c2.i1_2 stateHolder;

    public ResetStateAction3(int kind, c2.i1_2 stateHolder) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // These eleven kinds write null rather than a boolean.
            case 0: case 6: case 9: case 10: case 13: case 20: case 21: case 23: case 24: case 25: case 26:
                this.stateHolder.setValue(null);
                break;
            case 1: case 7: case 19:
                // Kinds 1, 7 and 19 go through MediaPreviewKt.setFlag rather than setValue; kind
                // 12 uses the same helper with false.
                MediaPreviewKt.setFlag(this.stateHolder, true);
                break;
            case 12:
                MediaPreviewKt.setFlag(this.stateHolder, false);
                break;
            case 2: case 15: case 18:
                this.stateHolder.setValue(Boolean.TRUE);
                break;
            case 5: {
                // Flips the current boolean value
                c2.i1_2 holder = this.stateHolder;
                // The holder must contain a non-null Boolean, or the cast or unboxing throws; for
                // example, TRUE becomes FALSE.
                holder.setValue(!(Boolean) holder.getValue());
                break;
            }
            // Every kind not listed, including 3, 4, 8, 11, 14, 16, 17, 22, negatives and values
            // above 26, writes FALSE.
            default:
                this.stateHolder.setValue(Boolean.FALSE);
                break;
        }
        return oj.a0_2.a;
    }
}
