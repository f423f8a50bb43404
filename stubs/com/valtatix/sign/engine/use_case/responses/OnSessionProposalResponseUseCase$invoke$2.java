// Stand-in for the sign SDK's proposal-response handling (not served): the bodies R8 left as static
// methods here, as ProposalResponseHandler calls them: onSuccess (the session topic subscribed) and
// onFailure (the subscription failed, which the SDK logs and emits on the engine's event flow). The
// engine is not built in this app, so each does nothing.
package com.valtatix.sign.engine.use_case.responses;

import com.valtatix.foundation.common.model.Topic;

public final class OnSessionProposalResponseUseCase$invoke$2 {
    private OnSessionProposalResponseUseCase$invoke$2() {
    }

    public static Object onSuccess(OnSessionProposalResponseUseCase useCase, Topic pairingTopic, Topic sessionTopic) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object onFailure(OnSessionProposalResponseUseCase useCase, Topic pairingTopic, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
