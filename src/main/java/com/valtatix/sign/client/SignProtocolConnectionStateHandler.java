/*
 * Delivers Sign.Model.ConnectionState changes to a delegate through SignProtocol. Kind 0 treats
 * the delegate as a SignInterface.WalletDelegate, and any other kind treats it as a
 * SignInterface.DappDelegate.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public final class SignProtocolConnectionStateHandler implements Function1 {

    // Selects which lambda body this instance runs
    public final int kind;
    /**
     * Stored as Object and cast only when invoked, so the constructor accepts a delegate of the
     * wrong type, and the first state change then fails with ClassCastException.
     */
    public final Object delegate;

    public SignProtocolConnectionStateHandler(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                return SignProtocol.onWalletConnectionStateChange((SignInterface.WalletDelegate) this.delegate, (Sign.Model.ConnectionState) obj);
            default:
                return SignProtocol.onDappConnectionStateChange((SignInterface.DappDelegate) this.delegate, (Sign.Model.ConnectionState) obj);
        }
    }
}
