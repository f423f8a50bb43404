/*
 * Carries the state of a suspended WalletConnectHandler.handleSendTransaction call: the resumed
 * result, a step label, and the request, account, activity and holder kept between steps.
 */
package app.signing;

import cc.solulu.wallet.MainActivity;

import com.valtatix.walletkit.client.Wallet;

public final class ApproveContinuation extends uj.c_2 {

    public int label;
    public Wallet.Model.SessionRequest sessionRequest;
    public bk.l_2 account;
    public Object result;
    public MainActivity activity;
    public TxRequest sessionHolder;
    public final WalletConnectHandler outer;

    public ApproveContinuation(WalletConnectHandler typedData2, uj.c_2 continuation2) {
        super(continuation2);
        this.outer = typedData2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting only the sign bit keeps the low bits, so label 2 becomes -2147483646.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.handleSendTransaction(null, null, null, null, this);
    }
}
