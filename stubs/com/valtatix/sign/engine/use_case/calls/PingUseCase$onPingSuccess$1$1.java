// Stand-in for the wallet-connection SDK's ping's answer collector (not served): the bodies R8
// left as static methods here, as ApproveSessionAuthenticateContinuation kind 1 calls them:
// onResult stops the collecting scope, then hands the pinged topic to the caller's onSuccess, or
// the failure to its onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.l_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import oj.n_2;

public final class PingUseCase$onPingSuccess$1$1 {
    private PingUseCase$onPingSuccess$1$1() {
    }

    @SuppressWarnings("unchecked")
    public static Object onResult(CoroutineScope scope, PingUseCase useCase, l_2 onSuccess, String topic, l_2 onFailure, n_2 result) {
        CoroutineScopeKt.cancel(scope, null);
        Throwable error = n_2.a(result);
        if (error == null) {
            onSuccess.invoke(topic);
        } else {
            onFailure.invoke(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
