/*
 * Binds a SessionAuthenticateUseCase, a Topic and a CompletableDeferred into a single-argument
 * callback that receives a Throwable. invoke passes the same three stored values plus the
 * Throwable to one of two static methods of the use case, so both cases act on the one deferred
 * instance given at construction.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.l_2;

import com.valtatix.foundation.common.model.Topic;

import kotlinx.coroutines.CompletableDeferred;

public final class SessionAuthenticateErrorHandler implements l_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final SessionAuthenticateUseCase useCase;
    public final Topic topic;
    public final CompletableDeferred deferred;

    public SessionAuthenticateErrorHandler(SessionAuthenticateUseCase sessionAuthenticateUseCase, Topic topic, CompletableDeferred completableDeferred, int i) {
        this.classId = i;
        this.useCase = sessionAuthenticateUseCase;
        this.topic = topic;
        this.deferred = completableDeferred;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SessionAuthenticateUseCase.failDeferred(this.useCase, this.topic, this.deferred, (Throwable) obj);
            // Any selector other than 0, not just 1, reaches handleDeferredError.
            default:
                return SessionAuthenticateUseCase.handleDeferredError(this.useCase, this.topic, this.deferred, (Throwable) obj);
        }
    }
}
