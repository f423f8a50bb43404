// Stands in for the wallet-connection SDK's WalletKit client (com.valtatix, not served here): the
// delegate the app registers (setWalletDelegate), pairing links, proposals and sessions, and the namespace check a
// wallet runs before approving. What travels to the dapp goes through the relay, a server that is
// not to be had here (a later issue brings it): until then nothing delivers proposals or requests,
// and each call that must reach the dapp reports a relay error to its onError.
package com.valtatix.walletkit.client

import java.util.concurrent.ConcurrentHashMap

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

    /**
     * Registers the delegate that hears proposals, requests and session events (the app's, at
     * start). The relay is not connected here, and the delegate hears that at once.
     */
    fun setWalletDelegate(delegate: WalletDelegate) {
        walletDelegate = delegate
        delegate.onConnectionStateChange(Wallet.Model.ConnectionState(false))
    }

    private val proposals = ConcurrentHashMap<String, Wallet.Model.SessionProposal>()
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
        onError(relayMissing("the pairing subscription"))
    }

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
        if (proposals.remove(params.proposerPublicKey) == null) {
            onError(Wallet.Model.Error(NoSuchElementException("No proposal for ${params.proposerPublicKey}")))
            return
        }
        onError(relayMissing("the session settlement"))
    }

    fun rejectSession(
        params: Wallet.Params.SessionReject,
        onSuccess: (Wallet.Params.SessionReject) -> Unit,
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        if (proposals.remove(params.proposerPublicKey) == null) {
            onError(Wallet.Model.Error(NoSuchElementException("No proposal for ${params.proposerPublicKey}")))
            return
        }
        onError(relayMissing("the rejection"))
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
        onError(relayMissing("the response"))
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
