// Stand-in for the wallet-connection SDK's sign client (SignProtocol, not served): the bodies R8
// lifted out of its delegate registration, as SignProtocolConnectionStateHandler calls them: each
// hands the relay connection state to the registered wallet or dapp delegate.
package com.valtatix.sign.client;

public final class SignProtocol {
    private SignProtocol() {
    }

    public static Object onWalletConnectionStateChange(SignInterface.WalletDelegate delegate, Sign.Model.ConnectionState state) {
        delegate.onConnectionStateChange(state);
        return kotlin.Unit.INSTANCE;
    }

    public static Object onDappConnectionStateChange(SignInterface.DappDelegate delegate, Sign.Model.ConnectionState state) {
        delegate.onConnectionStateChange(state);
        return kotlin.Unit.INSTANCE;
    }
}
