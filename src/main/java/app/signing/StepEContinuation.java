/*
 * Resumption state for EthTxBuilder.sendRawTransaction, keeping the resumed value and a step
 * label.
 */
package app.signing;

public final class StepEContinuation extends uj.c_2 {

    public final EthTxBuilder outer;
    public Object result;
    public int label;

    public StepEContinuation(EthTxBuilder ethTxBuilder, uj.c_2 continuation2) {
        super(continuation2);
        this.outer = ethTxBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Low bits survive the OR: label 1 becomes -2147483647.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.sendRawTransaction(null, null, this);
    }
}
