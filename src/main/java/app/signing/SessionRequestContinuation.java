/*
 * Resumption state for WalletConnectHandler.handlePersonalSign: the resumed value, a step label,
 * and the callbacks, activity and session request kept between steps.
 */
package app.signing;

import cc.solulu.wallet.MainActivity;

import com.valtatix.walletkit.client.Wallet;

public final class SessionRequestContinuation extends uj.c_2 {

    public int label;
    public WalletCallbacks request;
    public Object result;
    public MainActivity activity;
    public Wallet.Model.SessionRequest sessionRequest;
    public final WalletConnectHandler outer;

    public SessionRequestContinuation(WalletConnectHandler typedData2, uj.c_2 continuation2) {
        super(continuation2);
        this.outer = typedData2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit and leaves the step in the low bits: label 0 becomes
        // Integer.MIN_VALUE itself.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.handlePersonalSign(null, null, null, this);
    }
}
