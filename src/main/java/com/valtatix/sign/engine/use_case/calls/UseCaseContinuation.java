/*
 * Folds ten single-argument continuations from several session use cases into one class with three
 * captured slots. Selector 0 handles a session topic for approve-session-authenticate, 1 to 7 are
 * error handlers taking a use case, an item and an l_2 callback, and 8 onward go to
 * SessionAuthenticateUseCase. Which slot holds which type depends on the selector, so constructor
 * and selector must agree.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.l_2;

import com.valtatix.android.Core;
import com.valtatix.android.internal.common.JsonRpcResponse;
import com.valtatix.foundation.common.model.Topic;
import com.valtatix.sign.common.model.vo.proposal.ProposalVO;

import java.util.ArrayList;

public final class UseCaseContinuation implements l_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores the topic in third and obj in second, the layout that selectors 8 and higher read:
     * third as the Topic, second as the pairing or the callback.
     */
    public UseCaseContinuation(SessionAuthenticateUseCase sessionAuthenticateUseCase, Topic topic, Object obj, int i) {
        this.classId = i;
        this.first = sessionAuthenticateUseCase;
        this.third = topic;
        this.second = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Selector 0 reads first as an ArrayList, so it can only be built with the general
            // constructor, not the one that demands a SessionAuthenticateUseCase.
            case 0:
                return ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2.onSessionTopic((ArrayList) this.first, (ApproveSessionAuthenticateUseCase) this.second, (Topic) this.third, (Topic) obj);
            case 1:
                return DisconnectSessionUseCase$disconnect$2.onError((DisconnectSessionUseCase) this.first, (String) this.second, (l_2) this.third, (Throwable) obj);
            case 2:
                return EmitEventUseCase$emit$2.onError((EmitEventUseCase) this.first, (String) this.second, (l_2) this.third, (Throwable) obj);
            case 3:
                return ExtendSessionUseCase$extend$2.onError((ExtendSessionUseCase) this.first, (String) this.second, (l_2) this.third, (Throwable) obj);
            case 4:
                return PingUseCase$ping$2.onError((PingUseCase) this.first, (String) this.second, (l_2) this.third, (Throwable) obj);
            case 5:
                return RejectSessionUseCase$reject$2.onError((RejectSessionUseCase) this.first, (ProposalVO) this.second, (l_2) this.third, (Throwable) obj);
            case 6:
                return RespondSessionRequestUseCase$respondSessionRequest$2.onError((RespondSessionRequestUseCase) this.first, (JsonRpcResponse) this.second, (l_2) this.third, (Throwable) obj);
            case 7:
                return SessionUpdateUseCase$sessionUpdate$2.onError((SessionUpdateUseCase) this.first, (String) this.second, (l_2) this.third, (Throwable) obj);
            case 8:
                return SessionAuthenticateUseCase.onTopic((SessionAuthenticateUseCase) this.first, (Topic) this.third, (Core.Model.Pairing) this.second, (Topic) obj);
            // Selector 9 and any higher value land here, treating second as the callback and the
            // argument as a Throwable.
            default:
                return SessionAuthenticateUseCase.onError((SessionAuthenticateUseCase) this.first, (Topic) this.third, (l_2) this.second, (Throwable) obj);
        }
    }

    public UseCaseContinuation(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
