/*
 * Resumption state for EthTxBuilder.estimateGas, holding only the resumed value and a step label.
 */
package app.signing;

import org.json.JSONException;

public final class ParseJsonContinuation extends uj.c_2 {

    public final EthTxBuilder outer;
    public int label;
    public Object result;

    public ParseJsonContinuation(EthTxBuilder ethTxBuilder, uj.c_2 continuation2) {
        super(continuation2);
        this.outer = ethTxBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) throws JSONException {
        this.result = object;
        // ORing in Integer.MIN_VALUE keeps the low bits: label 1 becomes -2147483647.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.estimateGas(null, null, this);
    }
}
