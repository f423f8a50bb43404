/*
 * Zero-argument callback that passes a fixed int, boxed as Integer, to a stored one-argument
 * function and returns unit.
 */
package app.wallet.ui2;

public final class IntCallback implements bk.a_2 {
    public final int $replyToMessage;
    public final bk.l_2 $sendGasless;
    public final int $type;

    /**
     * The first int is the value passed on and the second the branch selector; the fields are
     * assigned in a different order.
     */
    public IntCallback(int i, int i2, bk.l_2 function1) {
        this.$type = i2;
        this.$sendGasless = function1;
        this.$replyToMessage = i;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so $type 0 or 7 with $replyToMessage 4 both
        // invoke $sendGasless with 4.
        switch (this.$type) {
            case 0:
                this.$sendGasless.invoke(Integer.valueOf(this.$replyToMessage));
                return oj.a0_2.a;
            default:
                this.$sendGasless.invoke(Integer.valueOf(this.$replyToMessage));
                return oj.a0_2.a;
        }
    }
}
