/*
 * Holds the arguments for one of two verify-context handlers so that a later invoke call can pass
 * a VerifyContext to the matching static handler. The constructor used fixes kind: the
 * authenticate constructor sets 0 and the proposal constructor sets 1. invoke switches on kind to
 * cast owner and params back to their concrete types.
 */
package com.valtatix.sign.engine.use_case.requests;

import bk.l_2;

import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams;

public final /* synthetic */ class SessionRequestInvoker implements l_2 {
    public final /* synthetic */ int kind;
    /**
     * Holds an OnSessionAuthenticateUseCase when kind is 0 and an OnSessionProposalUseCase
     * otherwise, so the cast in invoke relies on kind matching the constructor that stored it.
     */
    public final /* synthetic */ Object owner;
    public final /* synthetic */ WCRequest request;
    /**
     * Typed as the shared SignParams base so one field can serve both constructors; invoke narrows
     * it to the subtype that kind implies.
     */
    public final /* synthetic */ SignParams params;

    public /* synthetic */ SessionRequestInvoker(OnSessionAuthenticateUseCase onSessionAuthenticateUseCase, WCRequest wCRequest, SignParams.SessionAuthenticateParams sessionAuthenticateParams) {
        this.kind = 0;
        this.owner = onSessionAuthenticateUseCase;
        this.request = wCRequest;
        this.params = sessionAuthenticateParams;
    }

    /**
     * Takes params before the request, which is the order the proposal handler expects.
     */
    public /* synthetic */ SessionRequestInvoker(OnSessionProposalUseCase onSessionProposalUseCase, SignParams.SessionProposeParams sessionProposeParams, WCRequest wCRequest) {
        this.kind = 1;
        this.owner = onSessionProposalUseCase;
        this.params = sessionProposeParams;
        this.request = wCRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the proposal branch, and the argument must be a
        // VerifyContext or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return OnSessionAuthenticateUseCase$invoke$2.handleVerifyContext((OnSessionAuthenticateUseCase) this.owner, this.request, (SignParams.SessionAuthenticateParams) this.params, (VerifyContext) obj);
            default:
                return OnSessionProposalUseCase$invoke$2.handleVerifyContext((OnSessionProposalUseCase) this.owner, (SignParams.SessionProposeParams) this.params, this.request, (VerifyContext) obj);
        }
    }
}
