/*
 * Resumption state for WalletConnectHandler.handleTypedDataSign: the resumed value, a step label,
 * and the session request, callbacks, activity and TypedData kept between steps.
 */
package app.signing;

import cc.solulu.wallet.MainActivity;

import com.valtatix.walletkit.client.Wallet;

import wallet.signing.TypedData;

public final class RejectContinuation extends uj.c_2 {

    public int label;
    public Wallet.Model.SessionRequest sessionRequest;
    public WalletCallbacks request;
    public Object result;
    public MainActivity activity;
    public TypedData sessionHolder;
    public final WalletConnectHandler outer;

    public RejectContinuation(WalletConnectHandler typedData2, uj.c_2 continuation2) {
        super(continuation2);
        this.outer = typedData2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        // Re-enters the handler with null for all four leading arguments, so this object is the
        // only input it receives.
        return outer.handleTypedDataSign(null, null, null, null, this);
    }
}
