package app.signing

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.chat.Chain
import app.pin.BiometricAuthenticator
import app.res.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import cc.solulu.wallet.SoluluApplication
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import wallet.signing.SignRequestUtils
import wallet.signing.TypedData
import wallet.signing.WalletInjector

/**
 * The wallet side of WalletConnect sessions: pairing from a `wc:` link, the pending request
 * RequestScreen shows ([requestState], set by SoluluWalletDelegate), the methods and chains the
 * wallet offers, and the answers to the dapp: a result after the user confirmed and authenticated,
 * or a JSON-RPC error (4001 when the user rejects).
 */
object WalletConnectHandler {
    private const val TAG = "SoluluWC"

    @JvmField
    val requestState = MutableStateFlow<PendingRequest?>(null)

    val state: StateFlow<PendingRequest?> = requestState

    /** [requestState] under the name the blocked-transfer dialog's OK (DefaultProvider 1, 2) clears it by. */
    @JvmField
    val accountsCallback = requestState

    /** The sessions WalletKit holds, reloaded on each session event. */
    val activeSessions = MutableStateFlow<List<Wallet.Model.Session>>(emptyList())

    /** Every EVM chain of the wallet, as CAIP-2 ids ("eip155:56"). */
    @JvmField
    val supportedChains: List<String> = Chain.entries.mapNotNull { it.chainId }.map { "eip155:$it" }

    val transactionMethods: Set<String> = setOf("eth_sendTransaction")

    /** Transfers the wallet refuses: signing without sending, or sending what was signed elsewhere. */
    val rawTransactionMethods: Set<String> = WalletInjector.txSigningMethods

    /** Signing a raw hash, which the wallet refuses. */
    val signMethods: Set<String> = setOf("eth_sign")

    val typedDataMethods: Set<String> = WalletInjector.typedDataSigningMethods

    /** The methods a session is approved for: those the wallet answers, each with its own reply. */
    @JvmField
    val confirmableMethods: List<String> =
        (transactionMethods + rawTransactionMethods + signMethods + "personal_sign" + typedDataMethods).toList()

    /** A failed pairing is logged and its message shown: CallbackDispatcher's pairing kind (2). */
    @Suppress("UNCHECKED_CAST")
    fun pair(uri: String) {
        WalletKit.pair(Wallet.Params.Pair(uri), {}, CallbackDispatcher(2) { showMessage(it as String) } as (Wallet.Model.Error) -> Unit)
    }

    fun refreshActiveSessions() {
        activeSessions.value = runCatching { WalletKit.listOfActiveSessions }.getOrDefault(emptyList())
    }

    fun approveSession(request: SessionProposalPayload) = SessionActions(request, 0).invoke()

    fun rejectSession(request: SessionProposalPayload) = SessionActions(request, 3).invoke()

    @JvmStatic
    fun rejectProposal(proposal: Wallet.Model.SessionProposal) {
        requestState.value = null
        WalletKit.rejectSession(
            Wallet.Params.SessionReject(proposal.proposerPublicKey, StringResources.getString(R.string.user_rejected_the_request)),
            {},
            { Log.e(TAG, "rejecting the proposal failed: ${it.throwable}") },
        )
    }

    @JvmStatic
    fun respondError(sessionRequest: Wallet.Model.SessionRequest, message: String, code: Int) {
        respond(sessionRequest, Wallet.Model.JsonRpcResponse.JsonRpcError(sessionRequest.request.id, code, message))
    }

    private fun respond(sessionRequest: Wallet.Model.SessionRequest, response: Wallet.Model.JsonRpcResponse) {
        WalletKit.respondSessionRequest(
            Wallet.Params.SessionRequestResponse(sessionRequest.topic, response),
            {},
            { Log.e(TAG, "answering request ${sessionRequest.request.id} failed: ${it.throwable}") },
        )
    }

    /** The user rejected: the dapp gets 4001 and the dialog closes. */
    @JvmStatic
    fun rejectRequest(sessionRequest: Wallet.Model.SessionRequest) {
        requestState.value = null
        respondError(sessionRequest, StringResources.getString(R.string.user_rejected_the_request), 4001)
    }

    /** The user refused the pending request: SessionActions' refusal of its type; a blocked transfer is dropped. */
    fun rejectRequest(request: PendingRequest) {
        when (request) {
            is TransactionRequestPayload -> SessionActions(request, 1).invoke()
            is TypedDataRequestPayload -> SessionActions(request, 2).invoke()
            is SessionProposalPayload -> SessionActions(request, 3).invoke()
            is SessionRequestPayload -> SessionActions(request, 4).invoke()
            is BlockedTransfer -> requestState.value = null
        }
    }

    fun rejectPincodeDeeplink(request: TypedDataRequestPayload) = rejectRequest(request)

    /** The personal_sign message (its first parameter), as the dapp sent it. */
    fun requestTitle(sessionRequest: Wallet.Model.SessionRequest): String =
        runCatching { JSONArray(sessionRequest.request.params).optString(0) }.getOrDefault("")

    /**
     * The user confirmed a personal_sign, a transaction or a typed-data signature: AppLog launches
     * the request's task (kind 0 the transaction, 1 the personal_sign, 2 the typed data), which
     * answers it; this returns when it has.
     */
    suspend fun signAndRespond(activity: MainActivity?, request: PendingRequest) = coroutineScope {
        val kind = when (request) {
            is TransactionRequestPayload -> 0
            is SessionRequestPayload -> 1
            is TypedDataRequestPayload -> 2
            else -> return@coroutineScope
        }
        AppLog(this, requireNotNull(activity) { "a request is confirmed from MainActivity" }, request, kind).invoke()
    }

    suspend fun approvePincodeDeeplink(activity: MainActivity?, request: TypedDataRequestPayload) = signAndRespond(activity, request)

    suspend fun handlePersonalSign(activity: MainActivity?, onMessage: (String) -> Unit, sessionRequest: Wallet.Model.SessionRequest) =
        confirmAndRespond(activity, R.string.sign_for, onMessage, sessionRequest) { context ->
            SignRequestUtils.signPersonalMessage(context, requestTitle(sessionRequest))
        }

    suspend fun handleTypedDataSign(
        activity: MainActivity?, onMessage: (String) -> Unit, typedData: TypedData, sessionRequest: Wallet.Model.SessionRequest,
    ) = confirmAndRespond(activity, R.string.sign_for, onMessage, sessionRequest) { context ->
        SignRequestUtils.signTypedData(context, typedData)
    }

    suspend fun handleSendTransaction(
        activity: MainActivity?, transaction: TxRequest, sessionRequest: Wallet.Model.SessionRequest, onMessage: (String) -> Unit,
    ) = confirmAndRespond(activity, R.string.confirm_transaction_for, onMessage, sessionRequest) { context ->
        EthTxBuilder.signAndSend(context, transaction)
    }

    /**
     * Closes the dialog, asks for the user's authentication (the same gate as the dapp browser's),
     * then answers with what [work] returns: a signature or a transaction hash. A failed
     * authentication is a rejection (4001); a failure of the work is an internal error (-32603),
     * and the user sees its message.
     */
    private suspend fun confirmAndRespond(
        activity: MainActivity?, reason: Int, onMessage: (String) -> Unit,
        sessionRequest: Wallet.Model.SessionRequest, work: suspend (Context) -> String,
    ) {
        requestState.value = null
        val site = sessionRequest.peerMetaData?.url?.let { Uri.parse(it).host } ?: sessionRequest.peerMetaData?.name.orEmpty()
        val auth = BiometricAuthenticator.authenticate(activity, StringResources.getString(reason, site))
        if (!auth.isSuccess) {
            respondError(sessionRequest, StringResources.getString(R.string.user_rejected_the_request), 4001)
            if (auth.message.isNotEmpty()) onMessage(auth.message)
            return
        }
        val result = runCatching { work(activity ?: SoluluApplication.instance) }
        result.onSuccess { respond(sessionRequest, Wallet.Model.JsonRpcResponse.JsonRpcResult(sessionRequest.request.id, it)) }
        result.onFailure {
            val message = it.message ?: StringResources.getString(R.string.signing_failed)
            respondError(sessionRequest, message, -32603)
            onMessage(message)
        }
    }

    private fun showMessage(message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(SoluluApplication.instance, message, Toast.LENGTH_LONG).show()
        }
    }
}

/** WalletConnectHandler under the name WalletCallbacks (kind 7) calls it by. */
typealias HandleRegistries = WalletConnectHandler
