// Stand-in for the wallet-connection SDK's ping's publish callback (not served): the bodies R8
// left as static methods here, as UseCaseContinuation kind 4 calls them: onError hands the failure
// to the caller's onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.l_2;

public final class PingUseCase$ping$2 {
    private PingUseCase$ping$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onError(PingUseCase useCase, String topic, l_2 onFailure, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }
}
