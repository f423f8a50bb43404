/*
 * Turns one wallet-bridge call from a web page into at most one outcome: a direct JavaScript
 * reply, a rejection through rejectRequest, a pending entry published to resultState for a
 * confirmation sheet, or a coroutine that forwards the call to the RPC layer. run() first checks
 * that the origin is still current, then tests the method against a fixed sequence of branches,
 * and the first matching branch returns. Requests that need approval draw a fresh id from
 * nextIdState, store their WebRequestContext in pendingRequests under that id, and only then set
 * resultState. The id inside the published result therefore leads back to the context, not to the
 * page's own requestId.
 */
package wallet.signing

import android.webkit.WebView
import app.callbacks.i1_2
import cc.solulu.wallet.R
import app.chat.CallDiagLog
import core.Chain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import strings.StringResources
import tx.parseTransaction

/**
 * Handles one call from a page's wallet bridge: validates it, then answers it directly,
 * hands it to a confirmation sheet, or forwards a read-only method to the RPC layer.
 */
class DappRequest(
        val site: WebOrigin,
        val requestId: Int,
        val method: String,
        val params: JSONArray,
        val connectedSites: Set<String>,
        val account: String,
        val pendingRequests: MutableMap<Int, WebRequestContext>,
        val scope: CoroutineScope,
        val siteState: i1_2<WebOrigin?>,
        val tabIdState: i1_2<Int>,
        val loadingState: i1_2<LoadingIndicator?>,
        val webViewState: i1_2<WebView?>,
        val handledState: i1_2<Boolean>,
        val chainState: i1_2<Chain>,
        val nextIdState: i1_2<Int>,
        val resultState: i1_2<DappResult?>,
) : Runnable {
    /**
     * Branch order matters: the HTTPS check runs before any method test, so a non-HTTPS page is
     * refused even for read-only methods, and the final rejection is reached only when no branch
     * returned.
     */
    override fun run() {
        // Stale once the page navigated away — drop a late bridge call silently.
        if (site != siteState.value) return
        val tabId = tabIdState.value
        // ctx fixes the page's requestId, the origin and the tab id read at this moment. The reply
        // helpers get it together with the live tab and site holders, so they can compare the two.
        val ctx = WebRequestContext(requestId, site, tabId)
        CallDiagLog.log("[dApp] ${site.host} $method")

        // Only HTTPS pages may use the wallet.
        if (site.scheme != "https") {
            rejectRequest(
                    loadingState,
                    tabIdState,
                    siteState,
                    webViewState,
                    ctx,
                    4100,
                    StringResources.getString(R.string.only_https_pages_can_use),
                    false)
            return
        }

        // Methods the wallet refuses outright.
        if (method in txSigningMethods) {
            // Only this branch sets handledState in run(). The rejection uses 4200, the EIP-1193
            // unsupported-method code.
            handledState.value = true
            rejectRequest(
                    loadingState,
                    tabIdState,
                    siteState,
                    webViewState,
                    ctx,
                    4200,
                    StringResources.getString(R.string.solulu_doesn_t_support_use_the, method),
                    false)
            return
        }

        // Chain switching needs no approval. The target is looked up by its chain id;
        // one not configured here is rejected with 4902.
        if (method == "wallet_switchEthereumChain" || method == "wallet_addEthereumChain") {
            // The first param's chainId is read as base 16 after stripping a lowercase "0x". For
            // example "0x89" becomes "89" and then 137. A missing object, a missing field or
            // non-hex text gives null.
            val requestedId =
                    params.optJSONObject(0)?.optString("chainId").orEmpty().removePrefix("0x").toIntOrNull(16)
            // The null test inside the predicate means an unparseable id matches no chain, so
            // target is null and the request gets 4902.
            val target = Chain.ALL_CHAINS.find { requestedId != null && it.chainId == requestedId }
            if (target == null) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4902,
                        StringResources.getString(R.string.solulu_doesn_t_support_this_network),
                        true)
                return
            }
            chainState.value = target
            // requestedId is non-null here because target can only be found when it was. The page
            // gets the id back as lowercase hex, so 137 is sent as "0x89".
            webViewState.value?.evaluateJavascript(
                    "window.__soluluSetChain(\"0x${requestedId!!.toString(16)}\");", null)
            // Both switch and add succeed with a JSON null result once the chain is known; nothing
            // is added to Chain.ALL_CHAINS.
            resolveRequest(tabIdState, siteState, webViewState, ctx, "null")
            return
        }

        if (method == "eth_sendTransaction") {
            // Signing a transaction requires a prior eth_requestAccounts connect.
            if (site.toUrlString() !in connectedSites) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4100,
                        StringResources.getString(R.string.connect_the_wallet_first),
                        true)
                return
            }
            val activeChain = chainState.value
            // An active chain without a chainId makes the transaction parse against chain id 1.
            val tx =
                    parseTransaction(params, activeChain.chainId ?: 1)
            if (tx == null) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        -32602,
                        StringResources.getString(
                                R.string.couldn_t_parse_the_transaction_rejected),
                        true)
                return
            }
            // The comparison ignores case, so a checksummed mixed-case address matches the same
            // address in lowercase.
            if (!tx.from.equals(account, ignoreCase = true)) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4100,
                        StringResources.getString(
                                R.string.the_transaction_s_from_address_doesn),
                        true)
                return
            }
            // The id is taken and incremented before the context is stored. A later request
            // therefore never reuses a key still present in pendingRequests.
            val id = nextIdState.value
            nextIdState.value = id + 1
            pendingRequests[id] = ctx
            resultState.value = Transaction(id, ctx, tx)
            return
        }

        // eth_accounts is answered straight from the in-memory connection state — it
        // returns null for an unconnected origin and never prompts.
        if (method == "eth_accounts") {
            // An empty string stands for "not connected" and is turned into a JS null below. An
            // empty account on a connected site gives null too.
            val accounts = if (site.toUrlString() in connectedSites) account else ""
            // The origin and tab are checked again against the live holders before writing into
            // the WebView, and the method returns without a reply if they changed.
            if (!isSameRequest(tabIdState, siteState, ctx)) return
            webViewState.value?.evaluateJavascript(
                    "window.__soluluResolveAccounts($requestId, " +
                            "${if (accounts.isEmpty()) "null" else "\"$accounts\""});",
                    null)
            return
        }

        // eth_requestAccounts shows the connect sheet the first time from a site.
        if (method == "eth_requestAccounts") {
            // A site already in connectedSites is answered at once with the current account, or
            // null if the account is empty, without a new sheet.
            if (site.toUrlString() in connectedSites) {
                if (!isSameRequest(tabIdState, siteState, ctx)) return
                webViewState.value?.evaluateJavascript(
                        "window.__soluluResolveAccounts($requestId, " +
                                "${if (account.isEmpty()) "null" else "\"$account\""});",
                        null)
                return
            }
            val id = nextIdState.value
            nextIdState.value = id + 1
            pendingRequests[id] = ctx
            // Connect carries only the internal id and ctx; the approval result is delivered
            // elsewhere through the pendingRequests entry.
            resultState.value = Connect(id, ctx)
            return
        }

        if (method == "personal_sign") {
            // Signing a message requires a prior eth_requestAccounts connect.
            if (site.toUrlString() !in connectedSites) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4100,
                        StringResources.getString(R.string.connect_the_wallet_first),
                        true)
                return
            }
            // personal_sign is [message, address] and may arrive in either order.
            val first = params.opt(0) as? String
            val second = params.opt(1) as? String
            // Address-first is chosen only when the first param matches ADDRESS_PATTERN and the
            // second does not. For example [addr, "hello"] gives the message "hello". [addr, addr]
            // and ["hello", addr] both treat the first param as the message.
            val addressIsFirst = first != null && ADDRESS_PATTERN.matches(first)
            val secondIsNotAddress = !(second != null && ADDRESS_PATTERN.matches(second))
            val usesAddressFirstLayout = addressIsFirst && secondIsNotAddress
            // opt() values that are not strings, such as numbers or JSON objects, become null
            // here. A missing or non-string message is then rejected with -32602.
            val rawMessage = if (usesAddressFirstLayout) second else first
            if (rawMessage == null) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        -32602,
                        StringResources.getString(R.string.couldn_t_parse_sign_request),
                        true)
                return
            }
            val addressParam = (if (usesAddressFirstLayout) first else second).orEmpty()
            // An empty wallet account always rejects, even when the address param is also empty,
            // so a blank signer can never pass.
            if (account.isEmpty() || !addressParam.equals(account, ignoreCase = true)) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4100,
                        StringResources.getString(
                                R.string.sign_address_mismatch_detail,
                                addressParam.abbreviate(),
                                account.abbreviate()),
                        true)
                return
            }
            val id = nextIdState.value
            nextIdState.value = id + 1
            pendingRequests[id] = ctx
            resultState.value = Sign(id, ctx, rawMessage)
            return
        }

        if (method in typedDataSigningMethods) {
            // Same connect prerequisite as personal_sign and transactions.
            if (site.toUrlString() !in connectedSites) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4100,
                        StringResources.getString(R.string.connect_the_wallet_first),
                        true)
                return
            }
            // parseKeyValuePair yields the signer address and the typed-data JSON. A null pair
            // means the params could not be split and gives -32602.
            val parsed = parseKeyValuePair(params)
            if (parsed == null) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        -32602,
                        StringResources.getString(R.string.couldn_t_parse_sign_request),
                        true)
                return
            }
            val signer = parsed.first
            val typedJson = parsed.second
            // The signer may be null (hence orEmpty below); equals then returns false and the
            // request is rejected with 4100.
            if (account.isEmpty() || !signer.equals(account, ignoreCase = true)) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4100,
                        StringResources.getString(
                                R.string.sign_address_mismatch_detail,
                                signer.orEmpty().abbreviate(),
                                account.abbreviate()),
                        true)
                return
            }
            val typed =
                    try {
                        // A parse failure is reported with the parser's own message when it has
                        // one, otherwise with the generic parse error.
                        parseTypedData(typedJson)
                    } catch (e: IllegalArgumentException) {
                        rejectRequest(
                                loadingState,
                                tabIdState,
                                siteState,
                                webViewState,
                                ctx,
                                -32602,
                                e.message ?: StringResources.getString(R.string.couldn_t_parse_sign_request),
                                true)
                        return
                    }
            val declaredChain = typed.chainId
            // The typed data's chain id is compared as a Long. If the active chain has no chainId,
            // -1 is used, so any declared chain is refused with 4901. Typed data without a chainId
            // skips this check.
            if (declaredChain != null && declaredChain != (chainState.value.chainId?.toLong() ?: -1L)) {
                rejectRequest(
                        loadingState,
                        tabIdState,
                        siteState,
                        webViewState,
                        ctx,
                        4901,
                        StringResources.getString(R.string.typed_sign_wrong_chain, declaredChain.toString()),
                        true)
                return
            }
            val id = nextIdState.value
            nextIdState.value = id + 1
            pendingRequests[id] = ctx
            resultState.value = TypedSign(id, ctx, typed)
            return
        }

        if (method in readOnlyMethods) {
            // run() returns before forwarding completes; the coroutine in scope carries ctx and
            // the state holders, so any reply happens asynchronously.
            scope.launch {
                forwardReadOnlyRequest(
                        method,
                        params,
                        chainState,
                        ctx,
                        tabIdState,
                        siteState,
                        webViewState,
                        loadingState)
            }
            return
        }

        // Any method not handled above ends here with 4200 and the method name in the message.
        rejectRequest(
                loadingState,
                tabIdState,
                siteState,
                webViewState,
                ctx,
                4200,
                StringResources.getString(R.string.solulu_doesn_t_support_yet, method),
                false)
    }
}
