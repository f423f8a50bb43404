/*
 * Packs four captured values and a selector into one single-argument callback; invoke forwards
 * them in a fixed order to either the approve-session error handler or the reject-session request
 * handler, casting each captured value to the type that handler expects.
 */
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;

import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.foundation.common.model.Topic;
import com.valtatix.sign.common.model.vo.proposal.ProposalVO;

import java.util.ArrayList;

public final class ApproveRejectCallback implements l_2 {
    // Selects which use-case callback this instance forwards to.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ApproveRejectCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Selector 0 expects first to be an l_2, second the ApproveSessionUseCase, third an
            // ArrayList and fourth a Topic, with the invoke argument as a Throwable; a mismatch
            // surfaces as a ClassCastException only when invoke runs.
            case 0:
                return ApproveSessionUseCase$approve$2.onError((l_2) this.first, (ApproveSessionUseCase) this.second, (ArrayList) this.third, (Topic) this.fourth, (Throwable) obj);
            // Every other selector treats the argument as a WCRequest for RejectSessionUseCase.
            default:
                return RejectSessionUseCase$reject$2.onRequest((RejectSessionUseCase) this.first, (ProposalVO) this.second, (a_2) this.third, (String) this.fourth, (WCRequest) obj);
        }
    }
}
