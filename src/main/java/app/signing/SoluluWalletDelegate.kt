/*
 * Implements the WalletKit delegate and publishes UI work by assigning
 * `WalletConnectHandler.requestState`. A session request passes through ordered gates: method
 * blocklists, then a session lookup by topic, then chain approval, then an account match against
 * this wallet's Ethereum address, then per-method parsing. The first failing gate calls
 * `respondError` with a JSON-RPC or provider error code and returns. Proposals go straight to
 * state without checks, while lifecycle events only refresh the active-session list.
 */
package app.signing

import android.util.Log

import cc.solulu.wallet.R

import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit

import app.chat.Chain
import app.chat.ChainRegistry

import org.json.JSONArray

import resources.StringResources

import wallet.signing.SignRequestUtils

/** Handles WalletKit events: checks each session request and publishes it as UI state. */
class SoluluWalletDelegate : WalletKit.WalletDelegate {

    /**
     * Proposals are not validated here, and the verify context travels with the proposal into the
     * approval state.
     */
    override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
        // Show approval UI
        WalletConnectHandler.requestState.value = DialogActionCallback(sessionProposal, verifyContext)
    }

    /**
     * Each path ends in a single `respondError` call or a single state assignment. The
     * raw-transaction path is the one case that does both.
     */
    override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {
        val state = WalletConnectHandler.requestState
        val method = sessionRequest.request.method
        // Raw-transaction methods are refused with code 4200 before any session lookup. The UI
        // still gets the peer's name, or the this_site text when the metadata or name is null.
        if (method in WalletConnectHandler.rawTransactionMethods) {
            WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.solulu_doesn_t_support_this_method), 4200)
            state.value = SiteNameState(sessionRequest.peerMetaData?.name ?: StringResources.getString(R.string.this_site))
            return
        }
        // Methods in `signMethods` are refused with 4200, and the method name is put into the
        // message.
        if (method in WalletConnectHandler.signMethods) {
            WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.unsupported_sign_method, method), 4200)
            return
        }

        // Validate against the live session: the request's chain must be approved and its account one of ours.
        val topic = sessionRequest.topic
        val chainId = sessionRequest.chainId
        // If reading the active sessions throws, the result is treated as an empty list, so the
        // request gets session_not_found with 4100.
        val session = runCatching { WalletKit.listOfActiveSessions }.getOrDefault(emptyList())
            .firstOrNull { it.topic == topic }
        if (session == null) {
            WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.session_not_found), 4100)
            return
        }
        // Accounts are CAIP-10 strings. The trailing colon in the prefix keeps chains apart: with
        // chainId "eip155:1", the account "eip155:1:0xAb" matches but "eip155:10:0xAb" does not. A
        // null chainId leaves the list empty.
        val chainAccounts = session.namespaces.values.flatMap { it.accounts }.filter { chainId != null && it.startsWith("$chainId:") }
        if (chainId == null || chainAccounts.isEmpty()) {
            WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.chain_not_approved), 4100)
            return
        }
        // Only the Ethereum entry is compared, whatever chain was requested. The address part
        // after the last colon is matched case-insensitively, so checksummed and lower-case forms
        // are equal, and a missing address fails the check.
        val currentAddress = ChainRegistry.addresses()[Chain.ETHEREUM].orEmpty()
        if (currentAddress.isEmpty() || chainAccounts.none { it.substringAfterLast(':').equals(currentAddress, ignoreCase = true) }) {
            WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.session_account_mismatch), 4100)
            return
        }

        when {
            method in WalletConnectHandler.transactionMethods -> {
                // "eip155:137" yields 137. A different namespace gives "" and then null, and a
                // number with no matching `Chain` entry also gets 4902.
                val chain = chainId.substringAfter("eip155:", "").toIntOrNull()
                if (chain == null || Chain.entries.none { it.chainId == chain }) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.solulu_doesn_t_support_this_network), 4902)
                    return
                }
                // Params that are not a JSON array become null here, and the request is then
                // rejected with -32602 like any other parse failure.
                val params = runCatching { JSONArray(sessionRequest.request.params) }.getOrNull()
                val tx = params?.let { WalletComposables.parseTransaction(it, chain) }
                if (tx == null) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.couldn_t_parse_the_transaction_rejected), -32602)
                    return
                }
                // Never silently sign for another address if a dApp pre-filled `from`.
                if (!tx.from.equals(currentAddress, ignoreCase = true)) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.the_transaction_s_from_address_doesn), 4100)
                    return
                }
                state.value = BindContinuation(tx, sessionRequest, verifyContext)
            }
            method == "personal_sign" -> {
                val params = runCatching { JSONArray(sessionRequest.request.params) }.getOrNull()
                // The message must be a String at index 0. A missing index 1 becomes "", which
                // never equals the non-empty current address, so it fails with 4100.
                val messageHex = params?.opt(0) as? String
                val requestedAddress = params?.optString(1).orEmpty()
                if (messageHex == null) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.couldn_t_parse_sign_request), -32602)
                    return
                }
                if (!requestedAddress.equals(currentAddress, ignoreCase = true)) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.sign_address_not_this_wallet), 4100)
                    return
                }
                state.value = PersonalSignState(sessionRequest, verifyContext)
            }
            method in WalletConnectHandler.typedDataMethods -> {
                // Params are [address, typed data JSON].
                val params = runCatching { JSONArray(sessionRequest.request.params) }.getOrNull()
                val two = params?.let { SignRequestUtils.parseKeyValuePair(it) }
                // A null pair from the parser means the params had the wrong shape, and the
                // request is rejected with -32602.
                if (two == null) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.couldn_t_parse_sign_request), -32602)
                    return
                }
                val transmitId = two.first
                val payload = two.second
                // The signing account must be this wallet.
                if (!transmitId.equals(currentAddress, ignoreCase = true)) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.sign_address_not_this_wallet), 4100)
                    return
                }
                // Invalid typed data is reported through IllegalArgumentException, and its message
                // becomes the error text sent to the dApp. Other exception types are not caught
                // here.
                val typedData = try {
                    SignRequestUtils.parseTypedData(payload)
                } catch (e: IllegalArgumentException) {
                    WalletConnectHandler.respondError(sessionRequest, e.message ?: StringResources.getString(R.string.couldn_t_parse_sign_request), -32602)
                    return
                }
                val domainChain = typedData.chainId
                val requestChain = chainId.substringAfter("eip155:", "").toLongOrNull()
                // The check only applies when the domain declares a chain. A domain chainId of 1
                // on request "eip155:137" gets 4901 with "1" in the message, and a non-eip155
                // request chain parses to null, so any declared domain chain is rejected.
                if (domainChain != null && domainChain != requestChain) {
                    WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.typed_sign_wrong_chain, domainChain.toString()), 4901)
                    return
                }
                state.value = MicStateTask(typedData, sessionRequest, verifyContext)
            }
            else -> WalletConnectHandler.respondError(sessionRequest, StringResources.getString(R.string.solulu_doesn_t_support_yet, method), 4200)
        }
    }

    /**
     * Delete, extend, settle and update events all just reload the active sessions and publish no
     * request state.
     */
    override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {
        WalletConnectHandler.refreshActiveSessions()
    }

    /**
     * Errors are only logged, so nothing is shown to the user and no pending request is answered
     * here.
     */
    override fun onError(error: Wallet.Model.Error) {
        Log.e("SoluluWC", "WalletKit 错误: ${error.throwable}")
    }

    override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {
        Log.d("SoluluWC", "中继连接: ${state.isAvailable}")
    }

    override fun onSessionExtend(session: Wallet.Model.Session) {
        WalletConnectHandler.refreshActiveSessions()
    }

    override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {
        WalletConnectHandler.refreshActiveSessions()
    }

    override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {
        WalletConnectHandler.refreshActiveSessions()
    }
}
