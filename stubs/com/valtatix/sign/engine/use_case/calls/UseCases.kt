// Stand-ins for the wallet-connection SDK's sign-engine use cases (com.valtatix, not served here; the
// engine is not built in this app): the classes the R8 callback groups of this package
// (ApproveRejectCallback, ApproveSessionAuthenticateContinuation, DelayedSessionTask,
// DisconnectRespondTask, ErrorContinuation, SessionAuthenticate*, UseCaseContinuation,
// UseCaseErrorCallback, UseCaseTask) and SignFunctionDispatcher name, with the callback bodies R8
// left as their static members. A failure goes to the caller's onFailure, a success to its
// onSuccess; the SDK's own steps around them (logging, storage, traces) are not rebuilt, so they do
// nothing.
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.Core
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.engine.model.EngineDO
import kotlinx.coroutines.CompletableDeferred

class ApproveSessionUseCase

class RejectSessionUseCase

class ApproveSessionAuthenticateUseCase

class DisconnectSessionUseCase

class RespondSessionRequestUseCase

class EmitEventUseCase

class ExtendSessionUseCase

class SessionUpdateUseCase

class ProposeSessionUseCase

/** The rejection's default onError ({}): SignFunctionDispatcher kind 7. */
interface RejectSessionUseCaseInterface {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun defaultOnError(error: Throwable): Any = Unit
    }
}

/** The default onError ({}) of the pairing lookup: SignFunctionDispatcher kind 5. */
class GetPairingForSessionAuthenticateUseCase {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun defaultOnError(error: Core.Model.Error): Any = Unit
    }
}

/** onError (UseCaseErrorCallback kind 4): a failed reconciliation, only logged by the SDK. */
class ReconcileOrphanSubscriptionsUseCase {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onError(useCase: ReconcileOrphanSubscriptionsUseCase, error: Throwable): Any = Unit
    }
}

/** onResult (SignFunctionDispatcher kind 6): a ping's collected answer, nothing more to do. */
class PingUseCase {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onResult(result: oj.n_2): Any = Unit
    }
}

/**
 * onResult (SignFunctionDispatcher kind 8) takes a request's collected answer; onError
 * (ErrorContinuation) hands the publish failure to the caller's onFailure; onSuccess
 * (DelayedSessionTask) hands the request's id to the caller's onSuccess.
 */
class SessionRequestUseCase {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onResult(result: oj.n_2): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onError(useCase: SessionRequestUseCase, onFailure: (Any?) -> Any?, error: Throwable): Any {
            onFailure(error)
            return Unit
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onSuccess(useCase: SessionRequestUseCase, request: EngineDO.Request, onSuccess: (Any?) -> Any?, payload: SignRpc.SessionRequest, expiry: Long): Any {
            onSuccess(payload.id)
            return Unit
        }
    }
}

/**
 * The session-authenticate steps: failDeferred and handleDeferredError (SessionAuthenticateErrorHandler)
 * fail the awaited deferred with the error; completeDeferred and resolveDeferred
 * (SessionAuthenticatePairingTask) complete it; onTopic (UseCaseContinuation kind 8) is the
 * subscription's success, nothing more to do; onError (its default kind) hands the failure to the
 * caller's onFailure.
 */
class SessionAuthenticateUseCase {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun failDeferred(useCase: SessionAuthenticateUseCase, topic: Topic, deferred: CompletableDeferred<Any?>, error: Throwable): Any {
            deferred.completeExceptionally(error)
            return Unit
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun handleDeferredError(useCase: SessionAuthenticateUseCase, topic: Topic, deferred: CompletableDeferred<Any?>, error: Throwable): Any {
            deferred.completeExceptionally(error)
            return Unit
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun completeDeferred(useCase: SessionAuthenticateUseCase, pairing: Core.Model.Pairing, deferred: CompletableDeferred<Any?>): Any {
            deferred.complete(Unit)
            return Unit
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun resolveDeferred(useCase: SessionAuthenticateUseCase, pairing: Core.Model.Pairing, deferred: CompletableDeferred<Any?>): Any {
            deferred.complete(Unit)
            return Unit
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onTopic(useCase: SessionAuthenticateUseCase, responseTopic: Topic, pairing: Core.Model.Pairing, topic: Topic): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onError(useCase: SessionAuthenticateUseCase, topic: Topic, onFailure: (Any?) -> Any?, error: Throwable): Any {
            onFailure(error)
            return Unit
        }
    }
}
