// Stand-in for the sign SDK's session-proposal request handling (not served): the body R8 left as a
// static method here, as SessionRequestInvoker kind 1 calls it: handleVerifyContext, the proposal's
// verify context resolved, which the SDK emits as a session-proposal event on the engine's event
// flow. The engine is not built in this app, so it does nothing.
package com.valtatix.sign.engine.use_case.requests;

import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams;

public final class OnSessionProposalUseCase$invoke$2 {
    private OnSessionProposalUseCase$invoke$2() {
    }

    public static Object handleVerifyContext(OnSessionProposalUseCase useCase, SignParams.SessionProposeParams params, WCRequest request, VerifyContext context) {
        return kotlin.Unit.INSTANCE;
    }
}
