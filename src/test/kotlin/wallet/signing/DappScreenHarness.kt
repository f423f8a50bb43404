/*
 * Drives the dApp browser screen in a Robolectric activity against a local JSON-RPC node, so tests
 * can play a page's provider and read back the wallet's answering script. setUp points the
 * Ethereum and Polygon RPC URLs at the mock server, gives Ethereum one address and finds the
 * screen's WebView; tearDown restores the URLs and clears the addresses. call sends one request
 * through the WebView's SoluluBridge interface and steps the main looper until a new script
 * appears. nodeCalls records every request the node receives as "path method".
 */
package wallet.signing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.Chain
import app.chat.WalletSession
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The browser screen on a page, with a node on this machine; [call] plays the page's provider. */
abstract class DappScreenHarness {
    protected val server = MockWebServer()
    /**
     * The dispatcher runs on the mock server's own threads while the test reads this list, so it
     * uses a concurrent list.
     */
    protected val nodeCalls: MutableList<String> = CopyOnWriteArrayList()
    /**
     * This is read at construction, before setUp overwrites rpcUrl, so tearDown can put the
     * original URLs back.
     */
    private val primaries = listOf(Chain.ETHEREUM, Chain.POLYGON).associateWith { it.rpcUrl }
    private lateinit var webView: WebView
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val method = JSONObject(request.body.readUtf8()).getString("method")
                nodeCalls += "${request.path} $method"
                // eth_getCode always gets a -32000 "header not found" error, and every other
                // method gets the result "0x10". For example, eth_blockNumber sent to /eth logs
                // "/eth eth_blockNumber".
                return MockResponse().setBody(
                    if (method == "eth_getCode") """{"jsonrpc":"2.0","id":1,"error":{"code":-32000,"message":"header not found"}}"""
                    else """{"jsonrpc":"2.0","id":1,"result":"0x10"}""",
                )
            }
        }
        server.start()
        Chain.ETHEREUM.rpcUrl = server.url("/eth").toString()
        Chain.POLYGON.rpcUrl = server.url("/polygon").toString()
        // Only Ethereum holds an address; Polygon has none.
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to ADDRESS)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DappScreen("https://app.example/swap", "Swap") {} }
        // Idling lets the composition attach the WebView before the search, and the !! fails setup
        // if none is found.
        ShadowLooper.idleMainLooper()
        webView = findWebView(activity.findViewById<View>(android.R.id.content)!!)!!
    }

    @After
    fun tearDown() {
        primaries.forEach { (chain, url) -> chain.rpcUrl = url }
        WalletSession.addresses.value = emptyMap()
        server.shutdown()
    }

    /**
     * Searches depth-first and returns the first WebView found.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * What the page's provider sends for `request({method, params})`, and the script the wallet answers with; [tap] is
     * the button pressed in the request's dialog.
     */
    protected fun call(id: Int, method: String, params: String = "[]", tap: String? = null): String {
        val before = shadowOf(webView).lastEvaluatedJavascript
        val bridge = shadowOf(webView).getJavascriptInterface("SoluluBridge") as DappBridge
        // params travels as a JSON string inside the message, not as an array.
        bridge.postMessage(JSONObject().put("id", id).put("method", method).put("params", params).toString())
        if (tap != null) cc.solulu.wallet.AppFlow.run { awaitText(activity, tap); click(activity, tap) }
        val deadline = System.currentTimeMillis() + 30_000
        do {
            // Time passes as on a device: the screen's frames come.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val now = shadowOf(webView).lastEvaluatedJavascript
            // Chain-change notifications are skipped. An answer is only seen if it differs from
            // the previous script, so consecutive calls need different ids.
            if (now != before && now != null && !now.startsWith("window.__soluluSetChain")) return now
            Thread.sleep(5)
        } while (System.currentTimeMillis() < deadline)
        // On timeout this returns the latest script, which may still be the previous answer.
        return shadowOf(webView).lastEvaluatedJavascript
    }

    protected companion object {
        const val ADDRESS = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"
    }
}
