// Stand-in for the wallet-connection SDK's proposal rejection's respond callbacks (not served):
// the bodies R8 left as static methods here, as ApproveRejectCallback and UseCaseContinuation kind
// 5 call them: onRequest (the error response sent) runs the caller's onSuccess, onError hands the
// failure to its onFailure.
package com.valtatix.sign.engine.use_case.calls;

import bk.a_2;
import bk.l_2;
import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.sign.common.model.vo.proposal.ProposalVO;

public final class RejectSessionUseCase$reject$2 {
    private RejectSessionUseCase$reject$2() {
    }

    @SuppressWarnings("unchecked")
    public static Object onRequest(RejectSessionUseCase useCase, ProposalVO proposal, a_2 onSuccess, String reason, WCRequest request) {
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static Object onError(RejectSessionUseCase useCase, ProposalVO proposal, l_2 onFailure, Throwable error) {
        onFailure.invoke(error);
        return kotlin.Unit.INSTANCE;
    }
}
