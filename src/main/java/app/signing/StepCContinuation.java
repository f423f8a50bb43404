/*
 * Resumption state for EthTxBuilder.getGasPrice, keeping the resumed value and a step label.
 */
package app.signing;

public final class StepCContinuation extends uj.c_2 {

    public final EthTxBuilder outer;
    public Object result;
    public int label;

    public StepCContinuation(EthTxBuilder ethTxBuilder, uj.c_2 continuation2) {
        super(continuation2);
        this.outer = ethTxBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit only; label 2 reads -2147483646 afterwards.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.getGasPrice(null, this);
    }
}
