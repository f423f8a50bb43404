// Stands in for the wallet-connection SDK's WalletKit client (com.valtatix, not served here): the
// delegate the app registers (setWalletDelegate), pairing links, proposals and sessions, and the namespace check a
// wallet runs before approving. What travels to and from the dapp goes through [WalletKit.relay], the
// relay's connection (RelaySocket to [RELAY_URL], made when the app registers its delegate): the sign
// protocol's JSON-RPC messages in the clear, which the relay client seals and opens with each topic's
// key (a session's deletion is read by the SDK's own SignRpc adapter in the tree).
// Without it each call that must reach the dapp reports a relay error to its onError.
package com.valtatix.walletkit.client

import com.squareup.moshi.Moshi
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import org.bouncycastle.math.ec.rfc7748.X25519
import org.json.JSONArray
import org.json.JSONObject

object WalletKit {
    interface WalletDelegate {
        fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext)
        fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext)
        fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete)
        fun onError(error: Wallet.Model.Error)
        fun onConnectionStateChange(state: Wallet.Model.ConnectionState)
        fun onSessionExtend(session: Wallet.Model.Session)
        fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse)
        fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse)
    }

    @Volatile private var walletDelegate: WalletDelegate? = null

    /** The relay's connection: [subscribe] a topic under its symmetric key, [publish] a message on it. */
    interface Relay {
        fun subscribe(topic: String, symKey: ByteArray)
        fun publish(topic: String, message: String)
    }

    /** Null: not connected. */
    @Volatile var relay: Relay? = null

    /** The relay server (a host the servers command stands in for). */
    const val RELAY_URL = "wss://relay.valtatix.example"

    /**
     * Registers the delegate that hears proposals, requests and session events (the app's, at
     * start), and makes the relay's connection, which connects when it is first used.
     */
    fun setWalletDelegate(delegate: WalletDelegate) {
        walletDelegate = delegate
        if (relay == null) relay = RelaySocket()
    }

    private val proposals = ConcurrentHashMap<String, Wallet.Model.SessionProposal>()
    private val proposalIds = ConcurrentHashMap<String, Long>()
    private val sessions = ConcurrentHashMap<String, Wallet.Model.Session>()

    /** The settled sessions that have not expired (expiry in seconds). */
    val listOfActiveSessions: List<Wallet.Model.Session>
        get() = sessions.values.filter { it.expiry * 1000 > System.currentTimeMillis() }

    private fun relayMissing(what: String) =
        Wallet.Model.Error(IllegalStateException("The relay is not connected: $what was not sent"))

    /**
     * Pairs with the dapp of a `wc:` link (`wc:<topic>@2?relay-protocol=irn&symKey=<64 hex>`): a
     * malformed link is refused; a well-formed one must then be subscribed on the relay.
     */
    fun pair(params: Wallet.Params.Pair, onSuccess: (Wallet.Params.Pair) -> Unit, onError: (Wallet.Model.Error) -> Unit) {
        val match = Regex("^wc:([0-9a-fA-F]{64})@2\\?(.*)$").find(params.uri.trim())
        val query = match?.groupValues?.get(2)?.split('&')?.associate { it.substringBefore('=') to it.substringAfter('=', "") }.orEmpty()
        val symKey = query["symKey"]
        if (match == null || query["relay-protocol"].isNullOrEmpty() || symKey == null || !symKey.matches(Regex("[0-9a-fA-F]{64}"))) {
            onError(Wallet.Model.Error(IllegalArgumentException("Malformed pairing URI: ${params.uri}")))
            return
        }
        val relay = relay ?: return onError(relayMissing("the pairing subscription"))
        relay.subscribe(match.groupValues[1].lowercase(), unhex(symKey))
        onSuccess(params)
    }

    /**
     * A message the relay delivered on [topic]: a proposal on a pairing (`wc_sessionPropose`), a
     * request or deletion of a settled session (`wc_sessionRequest`, `wc_sessionDelete`), each to
     * the delegate. The Verify server is not to be had, so the origin's validation is unknown.
     */
    fun onRelayMessage(topic: String, message: String) {
        val json = JSONObject(message)
        val id = json.optLong("id")
        val params = json.optJSONObject("params") ?: JSONObject()
        when (json.optString("method")) {
            "wc_sessionPropose" -> {
                val proposer = params.getJSONObject("proposer")
                val meta = proposer.optJSONObject("metadata") ?: JSONObject()
                val proposal = Wallet.Model.SessionProposal(
                    topic, meta.optString("name"), meta.optString("description"), meta.optString("url"),
                    strings(meta.optJSONArray("icons")), proposalNamespaces(params.optJSONObject("requiredNamespaces")),
                    proposalNamespaces(params.optJSONObject("optionalNamespaces")), proposer.getString("publicKey"),
                )
                proposals[proposal.proposerPublicKey] = proposal
                proposalIds[proposal.proposerPublicKey] = id
                walletDelegate?.onSessionProposal(proposal, verifyContext(id, proposal.url))
            }
            "wc_sessionRequest" -> {
                val session = sessions[topic] ?: return
                val request = params.getJSONObject("request")
                val sessionRequest = Wallet.Model.SessionRequest(
                    topic, params.optString("chainId").ifEmpty { null }, session.metaData,
                    Wallet.Model.SessionRequest.JSONRPCRequest(id, request.getString("method"), request.opt("params")?.toString() ?: "[]"),
                )
                walletDelegate?.onSessionRequest(sessionRequest, verifyContext(id, session.metaData?.url.orEmpty()))
            }
            "wc_sessionDelete" -> {
                // Read by the SDK's own message adapter (SignRpc); one it can't read is dropped.
                val delete = runCatching { sessionDelete.fromJson(message) }.getOrNull() ?: return
                if (sessions.remove(topic) != null) walletDelegate?.onSessionDelete(Wallet.Model.SessionDelete(topic, delete.params.message))
            }
        }
    }

    private val sessionDelete = Moshi.Builder().build().adapter(SignRpc.SessionDelete::class.java)

    private fun verifyContext(id: Long, origin: String) = Wallet.Model.VerifyContext(id, origin, Wallet.Model.Validation.UNKNOWN, "", null)

    private fun strings(array: JSONArray?): List<String> = (0 until (array?.length() ?: 0)).map { array!!.getString(it) }

    private fun proposalNamespaces(json: JSONObject?): Map<String, Wallet.Model.Namespace.Proposal> =
        json?.keys()?.asSequence()?.associateWith {
            val namespace = json.getJSONObject(it)
            Wallet.Model.Namespace.Proposal(
                namespace.optJSONArray("chains")?.let(::strings), strings(namespace.optJSONArray("methods")), strings(namespace.optJSONArray("events")),
            )
        }.orEmpty()

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private fun unhex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    private fun rpcResult(id: Long, result: Any) = JSONObject().put("id", id).put("jsonrpc", "2.0").put("result", result).toString()

    private fun rpcError(id: Long, code: Int, message: String) =
        JSONObject().put("id", id).put("jsonrpc", "2.0").put("error", JSONObject().put("code", code).put("message", message)).toString()

    /**
     * The namespaces to approve for [proposal] from those the wallet supports: every required
     * namespace, chain, method and event must be supported (else this throws with what is
     * missing); the answer keeps the supported chains the dapp asked for, their accounts, and the
     * methods and events asked for or required.
     */
    fun generateApprovedNamespaces(
        proposal: Wallet.Model.SessionProposal,
        supportedNamespaces: Map<String, Wallet.Model.Namespace.Session>,
    ): Map<String, Wallet.Model.Namespace.Session> {
        for ((key, required) in proposal.requiredNamespaces) {
            val supported = supportedNamespaces[key] ?: throw IllegalArgumentException("Unsupported namespace: $key")
            val chains = supported.chains.orEmpty()
            (required.chains.orEmpty() - chains.toSet()).firstOrNull()?.let { throw IllegalArgumentException("Unsupported chain: $it") }
            (required.methods - supported.methods.toSet()).firstOrNull()?.let { throw IllegalArgumentException("Unsupported method: $it") }
            (required.events - supported.events.toSet()).firstOrNull()?.let { throw IllegalArgumentException("Unsupported event: $it") }
        }
        val approved = LinkedHashMap<String, Wallet.Model.Namespace.Session>()
        for ((key, supported) in supportedNamespaces) {
            val asked = listOfNotNull(proposal.requiredNamespaces[key], proposal.optionalNamespaces[key])
            if (asked.isEmpty()) continue
            val askedChains = asked.flatMap { it.chains.orEmpty() }.toSet()
            val chains = supported.chains.orEmpty().filter { it in askedChains }
            if (chains.isEmpty()) continue
            val askedMethods = asked.flatMap { it.methods }.toSet()
            val askedEvents = asked.flatMap { it.events }.toSet()
            approved[key] = Wallet.Model.Namespace.Session(
                chains,
                supported.accounts.filter { account -> chains.any { account.startsWith("$it:") } },
                supported.methods.filter { it in askedMethods },
                supported.events.filter { it in askedEvents },
            )
        }
        if (approved.isEmpty()) throw IllegalArgumentException("No supported chain was requested")
        return approved
    }

    fun approveSession(
        params: Wallet.Params.SessionApprove,
        onSuccess: (Wallet.Params.SessionApprove) -> Unit,
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        val proposal = proposals.remove(params.proposerPublicKey)
            ?: return onError(Wallet.Model.Error(NoSuchElementException("No proposal for ${params.proposerPublicKey}")))
        val relay = relay ?: return onError(relayMissing("the session settlement"))
        // The session's key: X25519 with the proposer's key, through HKDF-SHA256; its topic the key's SHA-256.
        val private = ByteArray(32).also { X25519.generatePrivateKey(SecureRandom(), it) }
        val public = ByteArray(32).also { X25519.generatePublicKey(private, 0, it, 0) }
        val symKey = RelaySocket.sessionKey(private, unhex(params.proposerPublicKey))
        val topic = RelaySocket.topic(symKey)
        relay.subscribe(topic, symKey)
        val responder = JSONObject().put("relay", JSONObject().put("protocol", params.relayProtocol ?: "irn")).put("responderPublicKey", hex(public))
        relay.publish(proposal.pairingTopic, rpcResult(proposalIds.remove(params.proposerPublicKey) ?: 0L, responder))
        val expiry = System.currentTimeMillis() / 1000 + 7 * 24 * 3600
        val session = Wallet.Model.Session(
            proposal.pairingTopic, topic, expiry, params.namespaces,
            Wallet.Model.AppMetaData(proposal.name, proposal.description, proposal.url, proposal.icons, null),
        )
        sessions[topic] = session
        val namespaces = JSONObject()
        params.namespaces.forEach { (key, ns) ->
            namespaces.put(key, JSONObject().put("chains", JSONArray(ns.chains.orEmpty())).put("accounts", JSONArray(ns.accounts))
                .put("methods", JSONArray(ns.methods)).put("events", JSONArray(ns.events)))
        }
        val settle = JSONObject().put("relay", JSONObject().put("protocol", params.relayProtocol ?: "irn")).put("namespaces", namespaces)
            .put("expiry", expiry).put("controller", JSONObject().put("publicKey", hex(public)))
        relay.publish(topic, JSONObject().put("id", System.currentTimeMillis() * 1000).put("jsonrpc", "2.0")
            .put("method", "wc_sessionSettle").put("params", settle).toString())
        onSuccess(params)
        walletDelegate?.onSessionSettleResponse(Wallet.Model.SettledSessionResponse(session))
    }

    fun rejectSession(
        params: Wallet.Params.SessionReject,
        onSuccess: (Wallet.Params.SessionReject) -> Unit,
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        val proposal = proposals.remove(params.proposerPublicKey)
            ?: return onError(Wallet.Model.Error(NoSuchElementException("No proposal for ${params.proposerPublicKey}")))
        val relay = relay ?: return onError(relayMissing("the rejection"))
        // 5000: the protocol's "user rejected" for a proposal.
        relay.publish(proposal.pairingTopic, rpcError(proposalIds.remove(params.proposerPublicKey) ?: 0L, 5000, params.reason))
        onSuccess(params)
    }

    fun respondSessionRequest(
        params: Wallet.Params.SessionRequestResponse,
        onSuccess: (Wallet.Params.SessionRequestResponse) -> Unit,
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        if (!sessions.containsKey(params.sessionTopic)) {
            onError(Wallet.Model.Error(NoSuchElementException("No session for topic ${params.sessionTopic}")))
            return
        }
        val relay = relay ?: return onError(relayMissing("the response"))
        relay.publish(
            params.sessionTopic,
            when (val response = params.jsonRpcResponse) {
                is Wallet.Model.JsonRpcResponse.JsonRpcResult -> rpcResult(response.id, response.result)
                is Wallet.Model.JsonRpcResponse.JsonRpcError -> rpcError(response.id, response.code, response.message)
            },
        )
        onSuccess(params)
    }

    // The body of a no-op default callback ({}) R8 lifted out of WalletKit (DefaultProvider id 14).
    @JvmStatic fun n(): Any? = Unit

    // The sign client's callbacks as R8 lifted them out of WalletKit's calls: on success each
    // hands the wallet's own params (not the sign client's) to the caller's onSuccess; r turns the
    // sign client's error into the wallet's for onError (the success callback is not called).
    @JvmStatic fun y(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.ApproveSessionAuthenticate, sent: com.valtatix.sign.client.Sign.Params.ApproveAuthenticate): Any? = onSuccess(params)
    @JvmStatic fun g(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.SessionDisconnect, sent: com.valtatix.sign.client.Sign.Params.Disconnect): Any? = onSuccess(params)
    @JvmStatic fun B(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.SessionRequestResponse, sent: com.valtatix.sign.client.Sign.Params.Response): Any? = onSuccess(params)
    @JvmStatic fun b(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.SessionExtend, sent: com.valtatix.sign.client.Sign.Params.Extend): Any? = onSuccess(params)
    @JvmStatic fun k(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.Pair, sent: com.valtatix.android.Core.Params.Pair): Any? = onSuccess(params)
    @JvmStatic fun j(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.SessionUpdate, sent: com.valtatix.sign.client.Sign.Params.Update): Any? = onSuccess(params)
    @JvmStatic fun t(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.RejectSessionAuthenticate, sent: com.valtatix.sign.client.Sign.Params.RejectAuthenticate): Any? = onSuccess(params)
    @JvmStatic fun E(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.SessionEmit, sent: com.valtatix.sign.client.Sign.Params.Emit): Any? = onSuccess(params)
    @JvmStatic fun l(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.SessionReject, sent: com.valtatix.sign.client.Sign.Params.Reject): Any? = onSuccess(params)
    @JvmStatic fun i(onSuccess: Function1<Any?, Any?>, params: Wallet.Params.SessionApprove, sent: com.valtatix.sign.client.Sign.Params.Approve): Any? = onSuccess(params)
    @JvmStatic fun r(@Suppress("UNUSED_PARAMETER") onSuccess: Function0<Any?>, onError: Function1<Any?, Any?>, error: com.valtatix.sign.client.Sign.Model.Error): Any? =
        onError(Wallet.Model.Error(error.throwable))
}
