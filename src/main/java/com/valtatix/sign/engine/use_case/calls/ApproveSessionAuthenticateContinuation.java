/*
 * Serves two single-argument continuations in one class, and the constructor used fixes the
 * selector: the form taking the approve-session-authenticate use case sets 0, and the one taking a
 * CoroutineScope and PingUseCase sets 1. invoke passes the stored values plus its argument to the
 * matching static handler, so what each field holds differs by selector.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.l_2;

import com.valtatix.foundation.common.model.Topic;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import oj.n_2;

public final class ApproveSessionAuthenticateContinuation implements l_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final l_2 callback;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets selector 0; the use case, list and two topics land in first to fourth and are read back
     * in the same order by the error handler.
     */
    public ApproveSessionAuthenticateContinuation(l_2 function1, ApproveSessionAuthenticateUseCase approveSessionAuthenticateUseCase, ArrayList arrayList, Topic topic, Topic topic2) {
        this.classId = 0;
        this.callback = function1;
        this.first = approveSessionAuthenticateUseCase;
        this.second = arrayList;
        this.third = topic;
        this.fourth = topic2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2.onError(this.callback, (ApproveSessionAuthenticateUseCase) this.first, (ArrayList) this.second, (Topic) this.third, (Topic) this.fourth, (Throwable) obj);
            // Selector 1 reorders the fields: first and second come before callback in the
            // argument list, and the invoke argument is cast to n_2.
            default:
                return PingUseCase$onPingSuccess$1$1.onResult((CoroutineScope) this.first, (PingUseCase) this.second, this.callback, (String) this.third, (l_2) this.fourth, (n_2) obj);
        }
    }

    public ApproveSessionAuthenticateContinuation(CoroutineScope coroutineScope, PingUseCase pingUseCase, l_2 function1, String str, l_2 function12) {
        this.classId = 1;
        this.first = coroutineScope;
        this.second = pingUseCase;
        this.callback = function1;
        this.third = str;
        this.fourth = function12;
    }
}
