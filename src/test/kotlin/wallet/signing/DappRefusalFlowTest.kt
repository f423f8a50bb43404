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

/** The browser's refusals, each with its code. */
@RunWith(RobolectricTestRunner::class)
class DappRefusalFlowTest : DappScreenHarness() {
    @Test
    fun refusedCallsCarryTheirCodes() {
        // A chain the wallet doesn't hold.
        assertEquals("window.__soluluReject(1, 4902", call(1, "wallet_switchEthereumChain", """[{"chainId":"0x2a"}]""").substringBefore(", \""))
        // Signing asks for a connected site first.
        assertEquals("window.__soluluReject(2, 4100", call(2, "personal_sign", """["0x68656c6c6f","$ADDRESS"]""").substringBefore(", \""))
        // Signing without sending is refused outright.
        assertEquals("window.__soluluReject(3, 4200", call(3, "eth_signTransaction", "[{}]").substringBefore(", \""))
        // A connection the user declines in its dialog.
        assertEquals("window.__soluluReject(4, 4001", call(4, "eth_requestAccounts", tap = "Decline").substringBefore(", \""))
        // An unknown method.
        assertEquals("window.__soluluReject(5, 4200", call(5, "eth_mine").substringBefore(", \""))
    }
}
