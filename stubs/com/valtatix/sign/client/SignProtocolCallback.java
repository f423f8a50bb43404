// Stand-in for the wallet-connection SDK's sign client's call callbacks (not served): the bodies R8
// left as static methods of each call's callback class (SignProtocol$<call>$1, which extend this
// one), as SignProtocolErrorHandler and SignProtocolParamsInvoker call them: onSuccess hands the
// params it was called with to the caller's onSuccess, onError the failure to its onError as the
// SDK's error model.
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public class SignProtocolCallback {
    SignProtocolCallback() {
    }

    @SuppressWarnings("unchecked")
    public static Object onSuccess(Function1 onSuccess, Object value) {
        onSuccess.invoke(value);
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(Function1 onError, Throwable error) {
        onError.invoke(new Sign.Model.Error(error));
        return kotlin.Unit.INSTANCE;
    }
}
