// Stand-in for the wallet-connection SDK's event emit's publish callbacks (not served): the
// bodies R8 left as static methods here, as UseCaseTask kind 0 and UseCaseContinuation kind 2 call
// them: onSuccess runs the caller's onSuccess, onError hands the failure to its onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;

public final class EmitEventUseCase$emit$2 {
    private EmitEventUseCase$emit$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onSuccess(EmitEventUseCase useCase, String topic, a_2 onSuccess) {
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(EmitEventUseCase useCase, String topic, l_2 onFailure, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }
}
