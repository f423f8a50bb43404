/*
 * One captured value and a selector make a single-argument callback that routes its argument to
 * one of five handlers, from disconnect errors and pairing results to orphan-subscription
 * reconciliation. The captured target changes type by selector: a use case for 0 and the default,
 * a callback for 1 and 2, a CoroutineScope for 3.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;

import com.valtatix.android.Core;

import kotlinx.coroutines.CoroutineScope;

import oj.n_2;

public final class UseCaseErrorCallback implements l_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final Object target;

    public UseCaseErrorCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return DisconnectSessionUseCase$disconnect$2.handleError((DisconnectSessionUseCase) this.target, (Throwable) obj);
            case 1:
                return PairUseCase$pair$2.onPair((a_2) this.target, (Core.Params.Pair) obj);
            case 2:
                return PairUseCase$pair$2.onError((l_2) this.target, (Core.Model.Error) obj);
            case 3:
                return SessionRequestUseCase$triggerRelayRequest$1$1$1.onResult((CoroutineScope) this.target, (n_2) obj);
            // Selector 4 or any other unlisted value reaches this handler.
            default:
                return ReconcileOrphanSubscriptionsUseCase.onError((ReconcileOrphanSubscriptionsUseCase) this.target, (Throwable) obj);
        }
    }
}
