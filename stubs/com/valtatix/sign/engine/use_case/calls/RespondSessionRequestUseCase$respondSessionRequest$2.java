// Stand-in for the wallet-connection SDK's request response's publish callbacks (not served):
// the bodies R8 left as static methods here, as DisconnectRespondTask kind 1 and
// UseCaseContinuation kind 6 call them: onSuccess runs the caller's onSuccess, onError hands the
// failure to its onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;
import com.valtatix.android.internal.common.JsonRpcResponse;

public final class RespondSessionRequestUseCase$respondSessionRequest$2 {
    private RespondSessionRequestUseCase$respondSessionRequest$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onSuccess(a_2 onSuccess, RespondSessionRequestUseCase useCase, String topic, JsonRpcResponse response) {
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(RespondSessionRequestUseCase useCase, JsonRpcResponse response, l_2 onFailure, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }
}
