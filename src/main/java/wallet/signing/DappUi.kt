/*
 * Hosts a dApp page in a WebView as a Compose screen and turns the page's wallet requests into
 * native confirmation UI. DAppBrowserScreen keeps all browser state in remembered values and hands
 * it to the top bar, the bottom bar and BrowserContent. While pending holds a request, a
 * transaction sheet or an approve/reject dialog is shown for it. Approval runs
 * WalletRequestHandler.handle through launchWebRequest, and rejection goes through rejectRequest.
 * Replies reach the page as evaluated calls to window.__soluluResolve or window.__soluluReject,
 * and they are sent only while the request's generation and origin still match the screen's.
 */
package wallet.signing

import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.callbacks.i1_2
import app.wallet.ui2.WalletRequestHandler
import cc.solulu.wallet.MainActivity
import confirm.TransactionSheet
import core.Chain
import core.WebSessionLog
import core.walletAddresses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.dialogBackground

@JvmField
val ADDRESS_PATTERN = Regex("^0x[0-9a-fA-F]{40}$")

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DAppBrowserScreen(url: String, title: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val webView = remember { mutableStateOf<WebView?>(null) }
    val progress = remember { mutableStateOf(0) }
    val pageTitle = remember { mutableStateOf(title) }
    // Falls back to an empty host when the start URL has none.
    val host = remember { mutableStateOf(Uri.parse(url).host ?: "") }
    // A plain, case-sensitive prefix test on the start URL string.
    val isSecure = remember { mutableStateOf(url.startsWith("https")) }
    val canGoBack = remember { mutableStateOf(false) }
    val canGoForward = remember { mutableStateOf(false) }
    val imeVisible = WindowInsets.isImeVisible
    val pending = remember { mutableStateOf<DAppRequest?>(null) }
    val showInfo = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // A plain set rather than Compose state, so adding to it triggers no recomposition; remember
    // keeps the same instance across recompositions.
    val respondedRequests = remember { LinkedHashSet<String>() }
    // Compared with each WebRequestContext's generation in isSameRequest, so replies to requests
    // tagged with another value are dropped.
    val generation = remember { mutableStateOf(0) }
    // Becomes null if originOf throws for the start URL.
    val origin = remember { mutableStateOf(runCatching { originOf(Uri.parse(url)) }.getOrNull()) }
    val chainId = remember { mutableStateOf(1) }
    val pendingRequests = remember { LinkedHashMap<Int, WebRequestContext>() }
    val chain = remember { mutableStateOf(Chain.ETHEREUM) }
    // Read once for the lifetime of this composition and falls back to an empty string when there
    // is no Ethereum address.
    val address = remember { walletAddresses()[Chain.ETHEREUM] ?: "" }

    // Back closes the keyboard first, then walks the page history, then leaves the screen.
    BackHandler(true) { WebBackHandler(imeVisible, onBack as bk.a_2, context, webView as i1_2<WebView?>).invoke() }

    Scaffold(
        topBar = { BrowserTopBar(pageTitle, onBack, progress) },
        // The first commit's bar (ComposableScaffold over SecurityContentLambda), hidden while the keyboard is up.
        bottomBar = {
            if (!imeVisible) {
                ComposableScaffold(
                    imeVisible, context, url, webView as i1_2<WebView?>, canGoBack as i1_2<Boolean>, canGoForward as i1_2<Boolean>,
                    isSecure as i1_2<Boolean>, host as i1_2<String>,
                ).invoke(currentComposer, 0)
            }
        },
    ) { padding ->
        BrowserContent(
            padding, origin, generation, errorMessage, webView, showInfo, chain, chainId, pending, progress, host,
            isSecure, pageTitle, canGoBack, canGoForward, title, url, address, pendingRequests, respondedRequests, scope,
        )
    }

    // Picks the confirmation UI by request type; since pending holds a single value, only one
    // request is shown at a time.
    val request = pending.value
    if (request != null) {
        when (request) {
            is TransactionRequest -> {
                // Empty when there is no WebView yet or it has no loaded URL.
                val currentUrl = webView.value?.url ?: ""
                TransactionSheet(
                    request.transaction,
                    request.webRequest.origin.displayName(),
                    currentUrl,
                    false,
                    {
                        // Cleared before launching so the sheet leaves composition while the
                        // handler runs.
                        pending.value = null
                        launchWebRequest(context, scope, pendingRequests, respondedRequests, address, errorMessage, generation, origin, webView, request)
                    },
                    {
                        pending.value = null
                        // Code 4001 goes back to the page with clearPending false, so a user
                        // rejection opens no error dialog.
                        rejectRequest(errorMessage, generation, origin, webView, request.webRequest, 4001, "User rejected the request", false)
                    },
                )
            }
            is ConnectRequest -> {
                // Used as onDismissRequest, so dismissing the dialog from outside its buttons
                // rejects the request with code 4001.
                val reject = {
                    pending.value = null
                    rejectRequest(errorMessage, generation, origin, webView, request.webRequest, 4001, "User rejected the request", false)
                }
                AlertDialog(
                    onDismissRequest = reject,
                    confirmButton = { DialogConfirmButton(request, context, scope, pendingRequests, respondedRequests, address, errorMessage, generation, origin, webView, pending) },
                    dismissButton = { DialogRejectButton(request, pendingRequests, errorMessage, generation, origin, webView, pending) },
                    title = connectDialogTitle,
                    text = { RequestOriginText(request) },
                )
            }
            is MessageSignRequest, is TypedDataSignRequest -> {
                // Message signing and typed-data signing share one dialog; this flag only switches
                // its title and body.
                val isMessage = request is MessageSignRequest
                val reject = {
                    pending.value = null
                    rejectRequest(errorMessage, generation, origin, webView, request.webRequest, 4001, "User rejected the request", false)
                }
                AlertDialog(
                    onDismissRequest = reject,
                    confirmButton = { DialogConfirmButton(request, context, scope, pendingRequests, respondedRequests, address, errorMessage, generation, origin, webView, pending) },
                    dismissButton = { DialogRejectButton(request, pendingRequests, errorMessage, generation, origin, webView, pending) },
                    title = { SignDialogTitle(isMessage) },
                    text = { SignDialogText(request, address, isMessage) },
                    containerColor = dialogBackground(),
                )
            }
        }
    }

    if (showInfo.value) {
        AlertDialog(
            onDismissRequest = { showInfo.value = false },
            confirmButton = { DialogCloseButton { showInfo.value = false } },
            title = infoDialogTitle,
            text = infoDialogText,
            containerColor = dialogBackground(),
        )
    }

    val message = errorMessage.value
    // Any non-null errorMessage opens this dialog, and closing it sets the state back to null.
    if (message != null) {
        AlertDialog(
            onDismissRequest = { errorMessage.value = null },
            confirmButton = { DialogCloseButton { errorMessage.value = null } },
            title = errorDialogTitle,
            text = { Text(message) },
            containerColor = dialogBackground(),
        )
    }
}

/**
 * Values longer than 12 characters keep their first 6 and last 4, so a 42-character address
 * becomes "0x1234…abcd". Shorter values pass through unchanged, and an empty one becomes "?".
 */
fun abbreviate(address: String): String = if (address.length > 12) {
    address.substring(0, 6) + "…" + address.substring(address.length - 4)
} else {
    address.ifEmpty { "?" }
}

fun launchWebRequest(
    activity: Context,
    scope: CoroutineScope,
    pendingRequests: Map<Int, WebRequestContext>,
    respondedRequests: MutableSet<String>,
    address: String,
    errorMessage: MutableState<String?>,
    generation: MutableState<Int>,
    origin: MutableState<DAppOrigin?>,
    webView: MutableState<WebView?>,
    request: DAppRequest,
) {
    val mainActivity = activity as? MainActivity
    // The Context becomes the MainActivity argument when it is one and null otherwise. The handler
    // runs in the composition's coroutine scope, which is cancelled when the screen leaves
    // composition.
    scope.launch {
        WalletRequestHandler.handle(request, pendingRequests, mainActivity, activity, respondedRequests, address, errorMessage, generation, origin, webView)
    }
}

fun hideKeyboard(activity: Context, webView: MutableState<WebView?>) {
    // Does nothing without a WebView; focus is cleared first, then the keyboard is hidden by the
    // WebView's window token, and the call is skipped when no InputMethodManager is returned.
    val webView_ = webView.value ?: return
    webView_.clearFocus()
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(webView_.windowToken, 0)
}

/**
 * True only for a context created in the current generation and for the current origin, which
 * keeps a reply from reaching a page that has since changed.
 */
fun isSameRequest(generation: MutableState<Int>, origin: MutableState<DAppOrigin?>, h: WebRequestContext): Boolean = h.generation == generation.value && h.origin == origin.value

fun rejectRequest(signerAddress: MutableState<String?>, generation: MutableState<Int>, origin: MutableState<DAppOrigin?>, webView: MutableState<WebView?>, h: WebRequestContext, code: Int, message: String, clearPending: Boolean) {
    // Double quotes become single quotes so the message fits inside the double-quoted JS string
    // literal below.
    val message_ = message.replace("\"", "'")
    WebSessionLog.log("[dApp] ${h.origin.host} 拒绝 $code ${message_}")
    // The unescaped message goes into the first state, which every caller shown fills with
    // errorMessage, so this opens the error dialog.
    if (clearPending) signerAddress.value = message
    // The log line and the state write above happen even for a stale request; only the reply to
    // the page is skipped.
    if (!isSameRequest(generation, origin, h)) return
    webView.value?.evaluateJavascript("""window.__soluluReject(${h.webId}, $code, "${message_}");""", null)
}

fun resolveRequest(generation: MutableState<Int>, origin: MutableState<DAppOrigin?>, webView: MutableState<WebView?>, h: WebRequestContext, resultJson: String) {
    // Backslashes are doubled before quotes are escaped; otherwise the backslashes added for
    // quotes would be doubled as well. Newlines are removed. For example, the JSON text "0xab" is
    // embedded as \"0xab\", so the page receives the string "0xab" with its quotes.
    val resultJson_ = resultJson.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "")
    if (!isSameRequest(generation, origin, h)) return
    webView.value?.evaluateJavascript("""window.__soluluResolve(${h.webId}, "$resultJson_");""", null)
}

fun confirmRequest(generation: MutableState<Int>, origin: MutableState<DAppOrigin?>, webView: MutableState<WebView?>, h: WebRequestContext, value: String) {
    // Only the value's length is logged, not the signature or hash itself.
    WebSessionLog.log("[dApp] ${h.origin.host} 用户确认，已回复（签名/交易哈希 ${value.length} 字符）")
    // Wrapping the value in double quotes makes resolveRequest hand it to the page as JSON string
    // text.
    resolveRequest(generation, origin, webView, h, "\"$value\"")
}

/** [DAppBrowserScreen] under the name the screen table (ActionDispatcher) calls it by. */
@Composable
fun DappScreen(url: String, title: String, onBack: () -> Unit) = DAppBrowserScreen(url, title, onBack)
