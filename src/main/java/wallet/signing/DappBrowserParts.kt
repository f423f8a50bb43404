package wallet.signing

import app.wallet.ui2.AddressActionTask
import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.i1_2
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import core.Chain
import core.walletAddresses
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

// The dApp browser's parts DAppBrowserScreen (DappUi.kt) composes: its bars, the page with the
// wallet bridge, and the request dialogs' pieces.

/** [abbreviate] in the call form the bridge uses. */
fun String.abbreviate(): String = abbreviate(this)

/**
 * Answers a read-only call of the page from [chainState]'s node: the result goes back as JSON, a
 * node's error (or an unreachable node) as a -32603 rejection with its message.
 */
suspend fun forwardReadOnlyRequest(
    method: String,
    params: JSONArray,
    chainState: MutableState<Chain>,
    ctx: WebRequestContext,
    tabIdState: MutableState<Int>,
    siteState: MutableState<DAppOrigin?>,
    webViewState: MutableState<WebView?>,
    loadingState: MutableState<String?>,
) {
    val answer = runCatching { app.chat.JsonRpc.rpcCall(method, params, chainState.value) }
    val error = answer.exceptionOrNull()
    if (error != null) {
        if (error is kotlin.coroutines.cancellation.CancellationException) throw error
        rejectRequest(loadingState, tabIdState, siteState, webViewState, ctx, -32603, error.message ?: method, false)
        return
    }
    val json = when (val result = answer.getOrNull()) {
        null -> "null"
        is String -> JSONObject.quote(result)
        else -> result.toString()
    }
    resolveRequest(tabIdState, siteState, webViewState, ctx, json)
}

/** The page's title over its load progress, with the arrow that leaves the browser: WalletComposables2 kind 9. */
@Composable
fun BrowserTopBar(pageTitle: MutableState<String>, onBack: () -> Unit, progress: MutableState<Int>) {
    app.signing.WalletComposables2(pageTitle, onBack, progress, 9).invoke(currentComposer, 0)
}

/**
 * The bottom bar's row (SecurityContentLambda, inside the first commit's ComposableScaffold bar):
 * the page's host with its lock (a warning off https), back and forward in the page history,
 * reload, and the page in an external browser.
 */
@Composable
fun RowScope.BrowserBottomBar(
    context: Context,
    url: String,
    webView: MutableState<WebView?>,
    canGoBack: MutableState<Boolean>,
    canGoForward: MutableState<Boolean>,
    isSecure: MutableState<Boolean>,
    host: MutableState<String>,
) {
    IconButton(onClick = { webView.value?.goBack() }, enabled = canGoBack.value) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }
    IconButton(onClick = { webView.value?.goForward() }, enabled = canGoForward.value) {
        Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.forward))
    }
    Icon(
        if (isSecure.value) Icons.Filled.Lock else Icons.Filled.Warning,
        null,
        modifier = Modifier.size(14.dp),
        tint = if (isSecure.value) ThemeColors.secondaryText else ThemeColors.Primary,
    )
    Spacer(Modifier.width(4.dp))
    Text(
        host.value,
        modifier = Modifier.weight(1f),
        color = ThemeColors.secondaryText,
        fontSize = 12.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    IconButton(onClick = { webView.value?.reload() }) {
        Icon(Icons.Filled.Refresh, null)
    }
    // The page open in another browser: the first commit's AddressActionTask 1 (the view's page, else [url]).
    IconButton(onClick = { AddressActionTask(url, context, webView as Any as app.callbacks.MutableState<Any?>).invoke() }) {
        Icon(Icons.Filled.OpenInBrowser, stringResource(R.string.browser_open_external))
    }
}

/**
 * The page: the first commit's SignTransactionContent over the screen's states, whose view
 * (WalletWebViewFactory) is the WebView with the page client, the progress client and the bridge
 * the provider script posts its requests to (each a [DappRequest] over the screen's states).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BrowserContent(
    padding: PaddingValues,
    origin: MutableState<DAppOrigin?>,
    generation: MutableState<Int>,
    errorMessage: MutableState<String?>,
    webView: MutableState<WebView?>,
    showInfo: MutableState<Boolean>,
    chain: MutableState<Chain>,
    nextId: MutableState<Int>,
    pending: MutableState<DAppRequest?>,
    progress: MutableState<Int>,
    host: MutableState<String>,
    isSecure: MutableState<Boolean>,
    pageTitle: MutableState<String>,
    canGoBack: MutableState<Boolean>,
    canGoForward: MutableState<Boolean>,
    title: String,
    url: String,
    address: String,
    pendingRequests: MutableMap<Int, WebRequestContext>,
    connectedSites: MutableSet<String>,
    scope: CoroutineScope,
) {
    // The first commit's page (SignTransactionContent: the view in the padding, its factory
    // remembered over the sites, the pending map, the scope, the title and the url), its slots the
    // screen's states in this order; WalletWebViewFactory reads them back.
    SignTransactionContent(
        origin.slot(), generation.slot(), errorMessage.slot(), webView.slot(), showInfo.slot(), chain.slot(), nextId.slot(),
        pending.slot(), progress.slot(), host.slot(), isSecure.slot(), pageTitle.slot(), canGoBack.slot(), canGoForward.slot(),
        title, url, address, pendingRequests as Map<Long, ChainMetadata?>, connectedSites as Set<Long>, scope,
    )(padding)
}

/** A screen state in the slot type SignTransactionContent declares it under (the same object). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.slot() = this as MutableState<T>

/**
 * The bridge object the provider script calls (`SoluluBridge.postMessage`): a message is
 * `{id, method, params}` with params as JSON text. One with no id (or a negative one) is dropped;
 * params that don't parse count as none. The request is built on the view's thread against the
 * page's origin at that moment (none: dropped), over the page's [WebViewState] (its view, connected
 * sites, address, pending map, scope, and the screen's origin, generation, error, view, info, chain,
 * next-id and pending-request states, in DappRequest's order), and run there.
 */
@Suppress("UNCHECKED_CAST")
class DappBridge(private val state: WebViewState) {
    private val view: WebView get() = state.webView

    private fun request(site: WebOrigin, id: Int, method: String, params: JSONArray): Runnable = DappRequest(
        site, id, method, params, state.progress as MutableSet<String>, state.address,
        state.field as MutableMap<Int, WebRequestContext>, state.source,
        state.state1 as i1_2<WebOrigin?>, state.state2 as i1_2<Int>, state.state3 as i1_2<LoadingIndicator?>,
        state.state4 as i1_2<WebView?>, state.state5 as i1_2<Boolean>, state.state6 as i1_2<Chain>, state.state7 as i1_2<Int>,
        state.state8 as i1_2<DappResult?>,
    )

    @JavascriptInterface
    fun postMessage(data: String) {
        val json = runCatching { JSONObject(data) }.getOrNull() ?: return
        val id = json.optInt("id", -1)
        if (id < 0) return
        val method = json.optString("method")
        val params = runCatching { JSONArray(json.optString("params", "[]")) }.getOrElse { JSONArray() }
        view.post {
            val site = view.url?.let { runCatching { originOf(Uri.parse(it)) }.getOrNull() } ?: return@post
            request(site, id, method, params).run()
        }
    }
}

/**
 * A request dialog's confirm button over the screen's states: ScreenBodyContent ("Connect" for a
 * connection, else "Sign"), whose ScopeResetAction launches the request and closes the dialog.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DialogConfirmButton(
    request: DAppRequest, context: Context, scope: CoroutineScope, pendingRequests: Map<Int, WebRequestContext>,
    respondedRequests: MutableSet<String>, address: String, errorMessage: MutableState<String?>, generation: MutableState<Int>,
    origin: MutableState<DAppOrigin?>, webView: MutableState<WebView?>, pending: MutableState<DAppRequest?>,
) {
    ScreenBodyContent(
        context, scope, pendingRequests, respondedRequests, request, address, errorMessage as i1_2<String?>,
        generation as i1_2<Int>, origin as i1_2<DAppOrigin?>, webView as i1_2<WebView?>, pending as i1_2<DAppRequest?>, request is Connect,
    ).invoke(currentComposer, 0)
}

/**
 * A request dialog's refusal button: RequestDialogContent ("Reject" for typed data, else
 * "Decline"), whose RejectRequestAction takes the request off the pending map, refuses it with 4001
 * and closes the dialog.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DialogRejectButton(
    request: DAppRequest, pendingRequests: Map<Int, WebRequestContext>, errorMessage: MutableState<String?>,
    generation: MutableState<Int>, origin: MutableState<DAppOrigin?>, webView: MutableState<WebView?>, pending: MutableState<DAppRequest?>,
) {
    RequestDialogContent(
        pendingRequests, request, errorMessage as i1_2<String?>, generation as i1_2<Int>, origin as i1_2<DAppOrigin?>,
        webView as i1_2<WebView?>, pending as i1_2<DAppRequest?>, if (request is TypedDataSign) 0 else 1,
    ).invoke(currentComposer, 0)
}

/** A dialog's close button. */
@Composable
fun DialogCloseButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.close)) }
}

/** The connect dialog's title. */
val connectDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.requests_to_connect_your_wallet)) }

/**
 * Which site asks, and what connecting shows it: ProxyInvocationHandler 4 over the connection (the
 * site, what it will see, the MetaMask note on the sites that take it, the address it will see).
 */
@Composable
fun RequestOriginText(request: DAppRequest) {
    app.signing.ProxyInvocationHandler(4, request, walletAddresses()[Chain.ETHEREUM] ?: "", true).invoke(currentComposer, 0)
}

/** The sign dialog's title: a message's signature, or typed data's. */
@Composable
fun SignDialogTitle(isMessage: Boolean) {
    Text(stringResource(if (isMessage) R.string.signature_request else R.string.typed_sign_title))
}

/**
 * The sign dialog's body: a message's is ProxyInvocationHandler 4 (the site, what signing does, the
 * message), typed data's DispatchingLambda 24 (the domain, what signing does, the typed data).
 */
@Composable
fun SignDialogText(request: DAppRequest, address: String, isMessage: Boolean) {
    key(isMessage) {
        val body = if (isMessage) app.signing.ProxyInvocationHandler(4, request, address, false) else app.callbacks.DispatchingLambda(request, 24)
        body.invoke(currentComposer, 0)
    }
}

/** The info dialog (a refused signing method): third-party sites. */
val infoDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.this_site)) }

val infoDialogText: @Composable () -> Unit = {
    Text(stringResource(R.string.third_party_sites_are_run_by) + " " + stringResource(R.string.make_sure_the_domain_above_is))
}

/** The error dialog's title (its text is the rejection's message). */
val errorDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.action_rejected)) }
