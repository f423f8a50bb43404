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

/**
 * Job 9: the dApp browser screen's page talks to the wallet through the injected provider's bridge
 * (`SoluluBridge.postMessage`); each answer goes back into the page as script. A flow test (a JVM
 * of its own): the screen's coroutines need frames.
 */
@RunWith(RobolectricTestRunner::class)
class DappBrowserFlowTest : DappScreenHarness() {
    @Test
    fun pageReadsAccountsAndChainAndSwitchesChain() {
        // Not connected yet: no account for the page.
        assertEquals("window.__soluluResolveAccounts(1, null);", call(1, "eth_accounts"))
        // A read-only call goes to the active chain's node, its result back to the page.
        assertEquals("""window.__soluluResolve(2, "\"0x10\"");""", call(2, "eth_blockNumber"))
        assertEquals("""window.__soluluResolve(3, "null");""", call(3, "wallet_switchEthereumChain", """[{"chainId":"0x89"}]"""))
        call(4, "eth_getBalance", """["$ADDRESS","latest"]""")
        assertEquals(listOf("/eth eth_blockNumber", "/polygon eth_getBalance"), nodeCalls)
        // A node's error reaches the page as an internal error with its message.
        assertEquals("""window.__soluluReject(5, -32603, "header not found");""", call(5, "eth_getCode", """["$ADDRESS","latest"]"""))
    }
}
