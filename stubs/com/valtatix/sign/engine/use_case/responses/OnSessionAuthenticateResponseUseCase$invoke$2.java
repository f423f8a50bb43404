// Stand-in for the sign SDK's session-authenticate response handling (not served): the bodies R8 left
// as static methods here, as SessionResponseErrorHandler kinds 0 and 1 call them: a step's failure,
// which the SDK logs and emits on the engine's event flow. The engine is not built in this app, so
// each does nothing.
package com.valtatix.sign.engine.use_case.responses;

public final class OnSessionAuthenticateResponseUseCase$invoke$2 {
    private OnSessionAuthenticateResponseUseCase$invoke$2() {
    }

    public static Object onError(OnSessionAuthenticateResponseUseCase useCase, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object onFailure(OnSessionAuthenticateResponseUseCase useCase, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
