/*
 * Gathers thirty separate one-argument callbacks behind a single Function1 class, where the kind
 * fixed at construction decides which static function receives the argument. Kinds 0–8 supply
 * default or result handlers for Sign operations and use cases. Kinds 9–29 call the storage query
 * classes, either handing an emitOn function a Function1 or passing an f_2 to a map function. The
 * only field is the final kind, so an instance behaves the same on every call.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.Core;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.GetPairingForSessionAuthenticateUseCase;
import com.valtatix.sign.engine.use_case.calls.PingUseCase;
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCaseInterface;
import com.valtatix.sign.engine.use_case.calls.SessionRequestUseCase;
import com.valtatix.sign.storage.data.dao.authenticate_reponse.AuthenticateResponseTopicDaoQueries;
import com.valtatix.sign.storage.data.dao.link_mode.LinkModeDaoQueries;
import com.valtatix.sign.storage.data.dao.namespace.NamespaceDaoQueries;
import com.valtatix.sign.storage.data.dao.optional_namespaces.OptionalNamespaceDaoQueries;
import com.valtatix.sign.storage.data.dao.proposal.ProposalDaoQueries;
import com.valtatix.sign.storage.data.dao.proposal_namespace.ProposalNamespaceDaoQueries;
import com.valtatix.sign.storage.data.dao.session.SessionDaoQueries;

import m9.f_2;
import oj.n_2;

public final class SignFunctionDispatcher implements Function1 {

    // Selects which lambda body this instance runs
    public final int kind;

    /**
     * No range check is made here, so a bad kind only shows up later, through the default branch.
     */
    public SignFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        // Kind numbers are positional: inserting or renumbering a case changes what every existing
        // instance with that number calls. Each case casts the argument to its target's type, so a
        // mismatched pair throws ClassCastException; for example, kind 6 needs an n_2 and kind 11
        // needs an f_2.
        switch (this.kind) {
            // Kinds 0–3 each take a Sign model or params object and run a default SignInterface
            // handler for sent requests, reject, disconnect and extend.
            case 0:
                return SignInterface.defaultOnSentRequest((Sign.Model.SentRequest) obj);
            case 1:
                return SignInterface.defaultOnReject((Sign.Params.Reject) obj);
            case 2:
                return SignInterface.defaultOnDisconnect((Sign.Params.Disconnect) obj);
            case 3:
                return SignInterface.defaultOnExtend((Sign.Params.Extend) obj);
            case 4:
                return ApproveSessionUseCaseInterface.defaultOnError((Throwable) obj);
            case 5:
                return GetPairingForSessionAuthenticateUseCase.defaultOnError((Core.Model.Error) obj);
            // Kinds 6 and 8 both accept an n_2 but route it to different use cases, PingUseCase
            // and SessionRequestUseCase, so swapping them silently changes which result handler
            // runs.
            case 6:
                return PingUseCase.onResult((n_2) obj);
            case 7:
                return RejectSessionUseCaseInterface.defaultOnError((Throwable) obj);
            case 8:
                return SessionRequestUseCase.onResult((n_2) obj);
            // From kind 9 on, each case targets a storage query class: emitOn* kinds receive a
            // Function1 and map* kinds receive an f_2.
            case 9:
                return AuthenticateResponseTopicDaoQueries.emitOnInsert((Function1) obj);
            case 10:
                return AuthenticateResponseTopicDaoQueries.emitOnDelete((Function1) obj);
            case 11:
                return AuthenticateResponseTopicDaoQueries.mapTopic((f_2) obj);
            case 12:
                return LinkModeDaoQueries.mapAppLink((f_2) obj);
            case 13:
                return LinkModeDaoQueries.emitOnInsert((Function1) obj);
            case 14:
                return NamespaceDaoQueries.emitOnInsert((Function1) obj);
            case 15:
                return NamespaceDaoQueries.mapKey((f_2) obj);
            case 16:
                return NamespaceDaoQueries.emitOnDelete((Function1) obj);
            case 17:
                return OptionalNamespaceDaoQueries.emitOnInsert((Function1) obj);
            case 18:
                return OptionalNamespaceDaoQueries.emitOnDelete((Function1) obj);
            case 19:
                return OptionalNamespaceDaoQueries.emitOnDeleteByTopic((Function1) obj);
            case 20:
                return ProposalDaoQueries.emitOnInsert((Function1) obj);
            case 21:
                return ProposalDaoQueries.emitOnDelete((Function1) obj);
            case 22:
                return ProposalNamespaceDaoQueries.emitOnInsert((Function1) obj);
            case 23:
                return ProposalNamespaceDaoQueries.emitOnDelete((Function1) obj);
            case 24:
                return ProposalNamespaceDaoQueries.emitOnDeleteByTopic((Function1) obj);
            // Kinds 25–27 are the three SessionDaoQueries mappers for topic, id and expiry; kinds
            // 28 and up cover its insert and delete notifications.
            case 25:
                return SessionDaoQueries.mapTopic((f_2) obj);
            case 26:
                return SessionDaoQueries.mapId((f_2) obj);
            case 27:
                return SessionDaoQueries.mapExpiry((f_2) obj);
            case 28:
                return SessionDaoQueries.emitOnInsert((Function1) obj);
            // The default covers kind 29 and every kind outside 0–28, all of which run
            // SessionDaoQueries.emitOnDelete.
            default:
                return SessionDaoQueries.emitOnDelete((Function1) obj);
        }
    }
}
