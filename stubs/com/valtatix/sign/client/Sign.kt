// Stands in for the wallet-connection SDK's Sign client models (com.valtatix, not served here): the
// params the WalletKit calls hand to the sign client and its error, as WalletKit's callbacks
// (ActionDispatcher kinds 9-19) and QueryResultMapper cast them, the session ping listener and the
// relay connection state (SignInterface's delegates); the connect params and a sent request, which the
// client's callbacks (SignProtocolParamsInvoker, SignFunctionDispatcher) only hand on.
package com.valtatix.sign.client

import com.valtatix.android.Core

object Sign {
    object Listeners {
        /** A session ping's answer (SessionPingHandler): the topic pinged, or why it failed. */
        interface SessionPing {
            fun onSuccess(topic: String)

            fun onError(error: Throwable)
        }
    }

    object Model {
        data class Error(val throwable: Throwable)

        /** Whether the relay connection is up, as the client's delegates hear it. */
        data class ConnectionState(val isAvailable: Boolean)

        /** A request sent to the peer: its id. */
        data class SentRequest(val requestId: Long)
    }

    sealed class Params {
        data class Approve(val proposerPublicKey: String) : Params()

        data class Reject(val proposerPublicKey: String, val reason: String) : Params()

        data class Update(val sessionTopic: String) : Params()

        data class Extend(val topic: String) : Params()

        data class Emit(val topic: String) : Params()

        data class Disconnect(val sessionTopic: String) : Params()

        data class Response(val sessionTopic: String) : Params()

        data class ApproveAuthenticate(val id: Long) : Params()

        data class RejectAuthenticate(val id: Long, val reason: String) : Params()

        data class Connect(val pairing: Core.Model.Pairing) : Params()

        data class ConnectParams(val pairing: Core.Model.Pairing?) : Params()
    }
}
