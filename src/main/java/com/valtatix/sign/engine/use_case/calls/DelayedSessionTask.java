/*
 * A no-argument task carrying four captured values, a long and a selector; on invoke it hands them
 * to either the approve-session-authenticate success path or SessionRequestUseCase.onSuccess. The
 * long is passed through untouched as the last argument in both cases.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;

import com.valtatix.foundation.common.model.Topic;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc;
import com.valtatix.sign.engine.model.EngineDO;

import java.util.ArrayList;

public final class DelayedSessionTask implements a_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Forwarded unchanged as the final argument of whichever handler runs; nothing here reads or
     * adjusts it.
     */
    public final long time;

    public DelayedSessionTask(Object obj, Object obj2, Object obj3, Object obj4, long j, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.time = j;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2.onSuccess((ArrayList) this.first, (a_2) this.second, (ApproveSessionAuthenticateUseCase) this.third, (Topic) this.fourth, this.time);
            // Any selector but 0 reads first as the SessionRequestUseCase and fourth as the
            // SignRpc.SessionRequest.
            default:
                return SessionRequestUseCase.onSuccess((SessionRequestUseCase) this.first, (EngineDO.Request) this.second, (l_2) this.third, (SignRpc.SessionRequest) this.fourth, this.time);
        }
    }
}
