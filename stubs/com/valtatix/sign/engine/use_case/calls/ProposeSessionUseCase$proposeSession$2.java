// Stand-in for the wallet-connection SDK's session proposal's publish callbacks (not served):
// the bodies R8 left as static methods here, as UseCaseTask kind 2 and ErrorContinuation kind 0
// call them: onSuccess runs the caller's onSuccess, onError hands the failure to its onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;
import com.valtatix.android.internal.common.model.Pairing;

public final class ProposeSessionUseCase$proposeSession$2 {
    private ProposeSessionUseCase$proposeSession$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onSuccess(ProposeSessionUseCase useCase, Pairing pairing, a_2 onSuccess) {
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(ProposeSessionUseCase useCase, l_2 onFailure, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }
}
