/*
 * A no-argument task binding a SessionAuthenticateUseCase, a Core.Model.Pairing and a
 * CompletableDeferred; invoke hands all three to completeDeferred for selector 0 and to
 * resolveDeferred otherwise. It takes no input of its own, so everything the target method needs
 * must be captured at construction.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;

import com.valtatix.android.Core;

import kotlinx.coroutines.CompletableDeferred;

public final class SessionAuthenticatePairingTask implements a_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final SessionAuthenticateUseCase useCase;
    public final Core.Model.Pairing pairing;
    public final CompletableDeferred deferred;

    public SessionAuthenticatePairingTask(SessionAuthenticateUseCase sessionAuthenticateUseCase, Core.Model.Pairing pairing, CompletableDeferred completableDeferred, int i) {
        this.classId = i;
        this.useCase = sessionAuthenticateUseCase;
        this.pairing = pairing;
        this.deferred = completableDeferred;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SessionAuthenticateUseCase.completeDeferred(this.useCase, this.pairing, this.deferred);
            // Reached by every selector other than 0.
            default:
                return SessionAuthenticateUseCase.resolveDeferred(this.useCase, this.pairing, this.deferred);
        }
    }
}
