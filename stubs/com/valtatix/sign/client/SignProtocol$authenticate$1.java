// Stand-in for the wallet-connection SDK's sign client's authenticate callbacks (not served): the
// bodies R8 left as static methods here, as SignProtocolErrorHandler calls them: onSuccess hands the
// pairing link the dapp shows (its uri) to the caller's onSuccess, onError the failure to its
// onError as the SDK's error model.
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public final class SignProtocol$authenticate$1 {
    private SignProtocol$authenticate$1() {
    }

    @SuppressWarnings("unchecked")
    public static Object onSuccess(Function1 onSuccess, String value) {
        onSuccess.invoke(value);
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(Function1 onError, Throwable error) {
        onError.invoke(new Sign.Model.Error(error));
        return kotlin.Unit.INSTANCE;
    }
}
