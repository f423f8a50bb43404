package app.wallet.ui2

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.callbacks.i1_2
import cc.solulu.wallet.MainActivity
import wallet.signing.PendingRequest
import wallet.signing.WebOrigin
import wallet.signing.WebRequestContext

/**
 * [handleWalletRequest] under the name and argument order the dApp browser (DappUi.kt) calls it
 * by: the screen's states are Compose's own, which the handler types under `i1_2`; the pending map
 * is the one the bridge keeps the requests' contexts in, and the handler only removes from it.
 */
object WalletRequestHandler {
    @Suppress("UNCHECKED_CAST")
    suspend fun handle(
        request: PendingRequest,
        pendingRequests: Map<Int, WebRequestContext>,
        activity: MainActivity?,
        context: Context,
        connectedOrigins: MutableSet<String>,
        address: String,
        errorMessage: MutableState<String?>,
        generation: MutableState<Int>,
        origin: MutableState<WebOrigin?>,
        webView: MutableState<WebView?>,
    ) = handleWalletRequest(
        request,
        pendingRequests as MutableMap<Int, PendingRequest>,
        requireNotNull(activity),
        context,
        connectedOrigins,
        address,
        generation as i1_2<Int>,
        origin as i1_2<WebOrigin?>,
        errorMessage as i1_2<String?>,
        webView as i1_2<WebView?>,
    )
}
