/*
 * Keeps the wallet's browser state in step with the WebView's page loads. onPageStarted updates
 * progress, host, HTTPS flag and origin, and clears approvals and pending requests when the origin
 * changes. onPageFinished sets title and navigation flags. Both inject the provider script, and
 * shouldOverrideUrlLoading lets only http and https load inside the view.
 */
package wallet.signing

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.callbacks.i1_2
import app.chat.RecentSitesStore

/** Re-injects the wallet provider script on every page load, tracks the page's origin,
 *  title and navigation state, and keeps non-web schemes out of the WebView. */
class DappWebViewClient(
        val context: Context,
        val approvedSites: MutableSet<String>,
        val pendingRequests: MutableMap<Int, WebRequestContext>,
        val account: String,
        val progressState: i1_2<Int>,
        val hostState: i1_2<String>,
        val httpsState: i1_2<Boolean>,
        val siteState: i1_2<WebOrigin?>,
        val reloadCount: i1_2<Int>,
        val pendingRequestState: i1_2<PendingWebRequest?>,
        val defaultTitle: String,
        val titleState: i1_2<String>,
        val backState: i1_2<Boolean>,
        val forwardState: i1_2<Boolean>,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        progressState.value = 1
        url?.let {
            hostState.value = Uri.parse(it).host.orEmpty()
            // This is a case-sensitive prefix test on the raw URL string, unlike the lowercased
            // scheme check in shouldOverrideUrlLoading.
            httpsState.value = it.startsWith("https")
        }
        RecentSitesStore.record(context, url, null)
        // An unparseable URL yields a null origin instead of throwing, which also counts as an
        // origin change below.
        val parsed =
                url?.let { runCatching { parseWebOrigin(Uri.parse(it)) }.getOrNull() }
        // A new origin invalidates connections and pending requests of the previous one.
        if (parsed != siteState.value) {
            // Navigation within the same origin skips this block, so its approvals and pending
            // requests survive reloads.
            reloadCount.value = reloadCount.value + 1
            approvedSites.clear()
            pendingRequests.clear()
            pendingRequestState.value = null
        }
        siteState.value = parsed
        // The script is injected at both start and finish, so the provider exists early and again
        // once the document is complete.
        view?.evaluateJavascript(buildInjectionScript(account), null)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        progressState.value = 100
        // A blank or missing page title falls back to defaultTitle.
        titleState.value = view?.title?.takeIf { it.isNotBlank() } ?: defaultTitle
        RecentSitesStore.record(context, url, view?.title)
        backState.value = view?.canGoBack() == true
        forwardState.value = view?.canGoForward() == true
        view?.evaluateJavascript(buildInjectionScript(account), null)
    }

    override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
    ): Boolean = request?.url?.scheme?.lowercase() !in listOf("http", "https")
}
