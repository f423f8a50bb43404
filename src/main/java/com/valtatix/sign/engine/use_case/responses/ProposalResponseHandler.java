/*
 * Binds a proposal-response use case and a topic so that one callback can report either outcome.
 * Kind 0 passes a Topic result to onSuccess, and any other kind passes a Throwable to onFailure,
 * both together with the stored topic.
 */
package com.valtatix.sign.engine.use_case.responses;

import bk.l_2;

import com.valtatix.foundation.common.model.Topic;

public final /* synthetic */ class ProposalResponseHandler implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ OnSessionProposalResponseUseCase useCase;
    public final /* synthetic */ Topic topic;

    /**
     * The caller chooses kind. Any value other than 0 selects the failure path, and the argument
     * must then be a Throwable for the cast to succeed.
     */
    public /* synthetic */ ProposalResponseHandler(OnSessionProposalResponseUseCase onSessionProposalResponseUseCase, Topic topic, int i) {
        this.kind = i;
        this.useCase = onSessionProposalResponseUseCase;
        this.topic = topic;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return OnSessionProposalResponseUseCase$invoke$2.onSuccess(this.useCase, this.topic, (Topic) t);
            default:
                return OnSessionProposalResponseUseCase$invoke$2.onFailure(this.useCase, this.topic, (Throwable) t);
        }
    }
}
