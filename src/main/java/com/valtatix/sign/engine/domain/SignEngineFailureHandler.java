/*
 * Bundles a SignEngine with an integer selector so one class can stand in for several
 * single-argument callbacks; invoke casts its argument and forwards it, together with the engine,
 * to the static SignEngine method the selector picks.
 */
package com.valtatix.sign.engine.domain;

import bk.l_2;

import com.valtatix.foundation.common.model.Topic;

public final class SignEngineFailureHandler implements l_2 {
    // Selects which SignEngine callback this instance forwards to.
    public final int classId;
    public final SignEngine signEngine;

    public SignEngineFailureHandler(SignEngine signEngine, int i) {
        this.classId = i;
        this.signEngine = signEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SignEngine$sessionProposalExpiryWatcher$1.onError(this.signEngine, (Throwable) obj);
            case 1:
                return SignEngine.handleTopic(this.signEngine, (Topic) obj);
            case 2:
                return SignEngine.handleError(this.signEngine, (Throwable) obj);
            case 3:
                return SignEngine.handleFailure(this.signEngine, (Throwable) obj);
            // Any selector other than 0 to 3, for example 4 or -1, lands here and is handled by
            // handleThrowable.
            default:
                return SignEngine.handleThrowable(this.signEngine, (Throwable) obj);
        }
    }
}
