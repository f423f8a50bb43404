// Stand-in for the wallet-connection SDK's disconnect's publish callbacks (not served): the
// bodies R8 left as static methods here, as DisconnectRespondTask kind 0, UseCaseContinuation kind
// 1 and UseCaseErrorCallback kind 0 call them: onSuccess runs the caller's onSuccess, onError hands
// the failure to its onFailure, handleError (a cleanup's failure, only logged by the SDK) does
// nothing.
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DisconnectSessionUseCase$disconnect$2 {
    private DisconnectSessionUseCase$disconnect$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onSuccess(DisconnectSessionUseCase useCase, String topic, CoroutineScope scope, a_2 onSuccess) {
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(DisconnectSessionUseCase useCase, String topic, l_2 onFailure, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object handleError(DisconnectSessionUseCase useCase, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
