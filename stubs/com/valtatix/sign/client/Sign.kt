// Stands in for the wallet-connection SDK's Sign client models (com.valtatix, not served here): the
// params the WalletKit calls hand to the sign client and its error, as WalletKit's callbacks
// (ActionDispatcher kinds 9-19) and QueryResultMapper cast them, the session ping listener and the
// relay connection state (SignInterface's delegates).
package com.valtatix.sign.client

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
    }

    object Params {
        data class Approve(val proposerPublicKey: String)

        data class Reject(val proposerPublicKey: String, val reason: String)

        data class Update(val sessionTopic: String)

        data class Extend(val topic: String)

        data class Emit(val topic: String)

        data class Disconnect(val sessionTopic: String)

        data class Response(val sessionTopic: String)

        data class ApproveAuthenticate(val id: Long)

        data class RejectAuthenticate(val id: Long, val reason: String)
    }
}
