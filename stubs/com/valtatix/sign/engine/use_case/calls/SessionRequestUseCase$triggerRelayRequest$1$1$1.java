// Stand-in for the wallet-connection SDK's relay request's answer collector (not served): the
// bodies R8 left as static methods here, as UseCaseErrorCallback kind 3 calls them: onResult stops
// the collecting scope.
package com.valtatix.sign.engine.use_case.calls;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import oj.n_2;

public final class SessionRequestUseCase$triggerRelayRequest$1$1$1 {
    private SessionRequestUseCase$triggerRelayRequest$1$1$1() {
    }

    @SuppressWarnings("unchecked")
    public static Object onResult(CoroutineScope scope, n_2 result) {
        CoroutineScopeKt.cancel(scope, null);
        return kotlin.Unit.INSTANCE;
    }
}
