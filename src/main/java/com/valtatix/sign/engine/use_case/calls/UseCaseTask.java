/*
 * A no-argument success task for four session use cases; invoke passes the stored use case, an
 * argument and the follow-up callback to the chosen path's static onSuccess. The argument is a
 * String for emit, extend and session update, and a Pairing for propose session under selector 2.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;

import com.valtatix.android.internal.common.model.Pairing;

public final class UseCaseTask implements a_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final Object useCase;
    public final Object argument;
    public final a_2 callback;

    public UseCaseTask(Object obj, Object obj2, a_2 function0, int i) {
        this.classId = i;
        this.useCase = obj;
        this.argument = obj2;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return EmitEventUseCase$emit$2.onSuccess((EmitEventUseCase) this.useCase, (String) this.argument, this.callback);
            case 1:
                return ExtendSessionUseCase$extend$2.onSuccess((ExtendSessionUseCase) this.useCase, (String) this.argument, this.callback);
            case 2:
                return ProposeSessionUseCase$proposeSession$2.onSuccess((ProposeSessionUseCase) this.useCase, (Pairing) this.argument, this.callback);
            // Selector 3 and any value outside 0 to 2 run the session-update success path with the
            // argument cast to String.
            default:
                return SessionUpdateUseCase$sessionUpdate$2.onSuccess((SessionUpdateUseCase) this.useCase, (String) this.argument, this.callback);
        }
    }
}
