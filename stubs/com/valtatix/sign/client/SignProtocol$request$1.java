// Stand-in for the wallet-connection SDK's sign client's request callbacks (not served): the bodies
// R8 left as static methods here, as SignProtocolErrorHandler calls them: onError the failure to its
// onError as the SDK's error model.
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public final class SignProtocol$request$1 {
    private SignProtocol$request$1() {
    }

    @SuppressWarnings("unchecked")
    public static Object onError(Function1 onError, Throwable error) {
        onError.invoke(new Sign.Model.Error(error));
        return kotlin.Unit.INSTANCE;
    }
}
