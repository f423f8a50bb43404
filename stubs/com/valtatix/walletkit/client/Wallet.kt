// Stands in for the wallet-connection SDK's WalletKit models (the maker's SDK under com.valtatix,
// not served here): the Wallet.Model and Wallet.Params classes the app reads and builds, with the
// fields its callers use. WalletKit (beside it) works on them.
package com.valtatix.walletkit.client

object Wallet {
    object Model {
        data class Error(val throwable: Throwable)

        data class ConnectionState(val isAvailable: Boolean)

        /** The dapp's metadata as a session or request carries it. */
        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        )

        /** A dapp's proposal: who asks, for which namespaces, under which proposer key. */
        data class SessionProposal(
            val pairingTopic: String,
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>,
            val proposerPublicKey: String,
        )

        /** The Verify server's answer about the dapp's origin. */
        data class VerifyContext(
            val id: Long,
            val origin: String,
            val validation: Validation,
            val verifyUrl: String,
            val isScam: Boolean?,
        )

        enum class Validation { VALID, INVALID, UNKNOWN }

        /** A request of a settled session; [params] is the JSON-RPC params array as text. */
        data class SessionRequest(
            val topic: String,
            val chainId: String?,
            val peerMetaData: AppMetaData?,
            val request: JSONRPCRequest,
        ) {
            data class JSONRPCRequest(val id: Long, val method: String, val params: String)
        }

        sealed class Namespace {
            data class Proposal(val chains: List<String>?, val methods: List<String>, val events: List<String>) : Namespace()

            data class Session(
                val chains: List<String>?,
                val accounts: List<String>,
                val methods: List<String>,
                val events: List<String>,
            ) : Namespace()
        }

        data class Session(
            val pairingTopic: String,
            val topic: String,
            val expiry: Long,
            val namespaces: Map<String, Namespace.Session>,
            val metaData: AppMetaData?,
        )

        sealed class JsonRpcResponse {
            abstract val id: Long

            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()

            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }

        data class SessionDelete(val topic: String, val reason: String)

        data class SettledSessionResponse(val session: Session)

        data class SessionUpdateResponse(val topic: String, val namespaces: Map<String, Namespace.Session>)
    }

    object Params {
        data class Pair(val uri: String)

        data class SessionApprove(
            val proposerPublicKey: String,
            val namespaces: Map<String, Model.Namespace.Session>,
            val properties: Map<String, String>?,
            val scopedProperties: Map<String, String>?,
            val sessionProperties: Map<String, String>?,
            val relayProtocol: String?,
        ) {
            /**
             * The Kotlin defaults constructor as Java callers name it: each parameter whose bit is
             * set in [mask] takes its default (null).
             */
            @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
            constructor(
                proposerPublicKey: String, namespaces: Map<String, Model.Namespace.Session>,
                properties: Map<*, *>?, scopedProperties: Map<*, *>?, sessionProperties: Map<*, *>?,
                relayProtocol: String?, mask: Int, marker: Any?,
            ) : this(
                proposerPublicKey, namespaces,
                (if (mask and 4 != 0) null else properties) as Map<String, String>?,
                (if (mask and 8 != 0) null else scopedProperties) as Map<String, String>?,
                (if (mask and 16 != 0) null else sessionProperties) as Map<String, String>?,
                if (mask and 32 != 0) null else relayProtocol,
            )
        }

        data class SessionReject(val proposerPublicKey: String, val reason: String)

        data class SessionRequestResponse(val sessionTopic: String, val jsonRpcResponse: Model.JsonRpcResponse)

        data class SessionUpdate(val sessionTopic: String, val namespaces: Map<String, Model.Namespace.Session>)

        data class SessionExtend(val topic: String)

        data class SessionEmit(val topic: String, val chainId: String)

        data class SessionDisconnect(val sessionTopic: String)

        data class ApproveSessionAuthenticate(val id: Long)

        data class RejectSessionAuthenticate(val id: Long, val reason: String)

    }
}
