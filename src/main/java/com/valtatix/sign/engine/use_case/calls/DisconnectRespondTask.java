/*
 * A no-argument task shared by the disconnect and respond-session-request success paths; the
 * constructor picks the selector, 0 for disconnect and 1 for respond, and invoke forwards the
 * stored use case, string, payload and callback to that path's static onSuccess. The payload holds
 * a CoroutineScope for disconnect and a JsonRpcResponse for respond.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;

import com.valtatix.android.internal.common.JsonRpcResponse;

import kotlinx.coroutines.CoroutineScope;

public final class DisconnectRespondTask implements a_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final a_2 callback;
    public final Object useCase;
    public final String argument;
    /**
     * Typed as Object because its type depends on the selector; invoke casts it per case.
     */
    public final Object payload;

    public DisconnectRespondTask(DisconnectSessionUseCase disconnectSessionUseCase, String str, CoroutineScope coroutineScope, a_2 function0) {
        this.classId = 0;
        this.useCase = disconnectSessionUseCase;
        this.argument = str;
        this.payload = coroutineScope;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DisconnectSessionUseCase$disconnect$2.onSuccess((DisconnectSessionUseCase) this.useCase, this.argument, (CoroutineScope) this.payload, this.callback);
            default:
                // Here callback comes first in the argument list, unlike selector 0 where it comes
                // last.
                return RespondSessionRequestUseCase$respondSessionRequest$2.onSuccess(this.callback, (RespondSessionRequestUseCase) this.useCase, this.argument, (JsonRpcResponse) this.payload);
        }
    }

    public DisconnectRespondTask(a_2 function0, RespondSessionRequestUseCase respondSessionRequestUseCase, String str, JsonRpcResponse jsonRpcResponse) {
        this.classId = 1;
        this.callback = function0;
        this.useCase = respondSessionRequestUseCase;
        this.argument = str;
        this.payload = jsonRpcResponse;
    }
}
