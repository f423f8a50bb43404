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

    /**
     * [createGroupAndShare] as a launch block, in the argument order MediaPlaybackAction kind 1
     * builds it (the chosen contacts, their ids, the context, the group's name, what runs with the
     * new group's id, its error, share link and message states, the busy flag; R8's completion last).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    operator fun invoke(
        contacts: List<*>,
        selectedIds: MutableState<*>,
        context: Context,
        groupName: MutableState<*>,
        onCreated: (Any?) -> Unit,
        groupError: MutableState<*>,
        shareUrl: MutableState<*>,
        errorMessage: MutableState<*>,
        creating: MutableState<*>,
        completion: kotlin.coroutines.Continuation<*>?,
    ): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        createGroupAndShare(
            contacts as List<app.chat.ChatContact>, selectedIds as i1_2<Set<String>>, context, groupName as i1_2<String>,
            onCreated, groupError as i1_2<String>, shareUrl as i1_2<String>, errorMessage as i1_2<String>,
            creating as i1_2<Boolean>,
        )
    }
}
