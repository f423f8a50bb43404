/*
 * Holds the state of a suspended EthTxBuilder.signAndSend call: the resumed value, a step label,
 * and the key holder, two BigIntegers, a PrivateKey and a Chain kept between steps.
 */
package app.signing;

import com.trustwallet.core.PrivateKey;

import java.io.EOFException;
import java.math.BigInteger;

import org.json.JSONException;

import chat.Chain;

public final class ImportKeyContinuation extends uj.c_2 {

    public final EthTxBuilder outer;
    public TxRequest keyHolder;
    public Object result;
    public BigInteger modulusValue;
    public BigInteger exponentValue;
    public PrivateKey privateKey;
    public Chain walletHolder;
    public int label;

    public ImportKeyContinuation(EthTxBuilder ethTxBuilder2, uj.c_2 continuation2) {
        super(continuation2);
        this.outer = ethTxBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object object) throws EOFException, JSONException {
        this.result = object;
        // Only the sign bit is set, so the step in the low bits stays readable: label 3 becomes
        // -2147483645.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.signAndSend(null, null, this);
    }
}
