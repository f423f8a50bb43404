package wallet.signing

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.callbacks.i1_2
import kotlinx.coroutines.CoroutineScope

/** A chain's entry in [SignTransactionContent]'s chain-id map: the app's chain. */
typealias ChainMetadata = app.chat.Chain

/**
 * The view [SignTransactionContent] hosts: the page in a WebView with JavaScript, the page client
 * (provider script, origin, title and history state), the progress client, and the bridge the
 * provider script posts its requests to (each a [DappRequest] over the screen's [WebViewState]).
 * Its slots are the dApp browser's states, in BrowserContent's order (origin, generation, error,
 * view, info, chain, next id, pending request, progress, host, secure, page title, back, forward);
 * the strings its url, address and title, the map its pending requests, the set its connected sites.
 */
@Suppress("UNCHECKED_CAST")
class WalletWebViewFactory(
    val headerSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val bodySlot: MutableState<Function2<Composer, Int, Unit>?>,
    val footerSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val actionSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val titleSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val subtitleSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val iconSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val detailSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val warningSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val buttonSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val secondaryButtonSlot: MutableState<Function3<ColumnScope, Composer, Int, Unit>?>,
    val cancelSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val extraSlot: MutableState<Function2<Composer, Int, Unit>?>,
    val paddingSlot: MutableState<Function1<PaddingValues, Unit>?>,
    val verifyingContract: String,
    val primaryType: String,
    val domainName: String,
    val metadata: Map<Long, ChainMetadata?>,
    val allowedChains: Set<Long>,
    val coroutineScope: CoroutineScope,
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView = WebView(context).apply {
        val url = verifyingContract
        val address = primaryType
        val sites = allowedChains as MutableSet<String>
        val pendingRequests = metadata as MutableMap<Int, WebRequestContext>
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = DappWebViewClient(
            context, sites, pendingRequests, address, warningSlot.cell(), buttonSlot.cell(), secondaryButtonSlot.cell(),
            headerSlot.cell(), bodySlot.cell(), detailSlot.cell(), domainName, cancelSlot.cell(), extraSlot.cell(), paddingSlot.cell(),
        )
        webChromeClient = WebProgressChromeClient(warningSlot.cell<Any?>())
        (actionSlot as MutableState<WebView?>).value = this
        val state = WebViewState(
            this, sites, address, pendingRequests, coroutineScope, headerSlot.cell<Any?>(), bodySlot.cell<Any?>(), footerSlot.cell<Any?>(),
            actionSlot.cell<Any?>(), titleSlot.cell<Any?>(), subtitleSlot.cell<Any?>(), iconSlot.cell<Any?>(), detailSlot.cell<Any?>(),
        )
        addJavascriptInterface(DappBridge(state), "SoluluBridge")
        loadUrl(url)
    }

    /** A slot as the clients and the bridge's state take it (the same state object). */
    private fun <T> MutableState<*>.cell() = this as i1_2<T>
}
