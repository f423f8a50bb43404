// Stand-in for the sign SDK's session-settle response handling (not served): the body R8 left as a
// static method here, as SessionResponseErrorHandler's default kind calls it: a step's failure, which
// the SDK logs and emits on the engine's event flow. The engine is not built in this app, so it does
// nothing.
package com.valtatix.sign.engine.use_case.responses;

public final class OnSessionSettleResponseUseCase$invoke$2 {
    private OnSessionSettleResponseUseCase$invoke$2() {
    }

    public static Object onError(OnSessionSettleResponseUseCase useCase, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
