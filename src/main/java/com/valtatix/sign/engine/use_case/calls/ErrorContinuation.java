/*
 * A single-argument error continuation holding a use case and a callback; invoke treats its
 * argument as a Throwable and passes all three to ProposeSessionUseCase's error handler for
 * selector 0, or to SessionRequestUseCase.onError for any other selector.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.l_2;

public final class ErrorContinuation implements l_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final Object useCase;
    public final l_2 callback;

    public ErrorContinuation(Object obj, l_2 function1, int i) {
        this.classId = i;
        this.useCase = obj;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ProposeSessionUseCase$proposeSession$2.onError((ProposeSessionUseCase) this.useCase, this.callback, (Throwable) obj);
            default:
                return SessionRequestUseCase.onError((SessionRequestUseCase) this.useCase, this.callback, (Throwable) obj);
        }
    }
}
