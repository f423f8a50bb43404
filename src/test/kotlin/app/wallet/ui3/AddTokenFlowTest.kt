package app.wallet.ui3

import androidx.compose.runtime.mutableStateOf
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.StableTokenInfo
import app.chat.TokenStore
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import java.math.BigDecimal
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding a token by its contract (job 5) on the "addtoken" route: the form reads the token's
 * symbol() and decimals() from the chain node (eth_call), "Add token" keeps it in the user's
 * tokens; RemoveTokenAction (the asset list's remove) takes it off again.
 */
@RunWith(RobolectricTestRunner::class)
class AddTokenFlowTest {
    private val node = MockWebServer()
    private val primary = Chain.ETHEREUM.rpcUrl

    @After
    fun tearDown() {
        Chain.ETHEREUM.rpcUrl = primary
        node.shutdown()
    }

    @Test
    fun aTokenFoundByItsContractIsAddedAndRemoved() {
        val calls = mutableListOf<String>()
        node.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = JSONObject(request.body.readUtf8())
                val data = body.getJSONArray("params").optJSONObject(0)?.optString("data").orEmpty()
                calls += data
                val result = when (data) {
                    // symbol(): an ABI string (offset, length, "USDX")
                    "0x95d89b41" -> "0x" + "20".padStart(64, '0') + "4".padStart(64, '0') + "55534458".padEnd(64, '0')
                    "0x313ce567" -> "0x" + "6".padStart(64, '0')
                    else -> "0x0"
                }
                return MockResponse().setBody(JSONObject().put("jsonrpc", "2.0").put("id", 1).put("result", result).toString())
            }
        }
        node.start()
        Chain.ETHEREUM.rpcUrl = node.url("/").toString()
        val contract = "0x1111111111111111111111111111111111111111"

        val activity = AppFlow.start()
        AppFlow.navigate(activity, "addtoken")
        AppFlow.type(activity, activity.getString(R.string.contract_address), contract)
        AppFlow.click(activity, activity.getString(R.string.search))
        AppFlow.awaitText(activity, "USDX")
        assertEquals(listOf("0x95d89b41", "0x313ce567"), calls.take(2))
        AppFlow.click(activity, activity.getString(R.string.add_token))

        val token = StableTokenInfo(Chain.ETHEREUM, "USDX", contract, 6)
        assertEquals(listOf(token), TokenStore.customTokens())

        RemoveTokenAction(AssetBalance(Chain.ETHEREUM, "USDX", token, BigDecimal.ONE, BigDecimal.ONE, false), mutableStateOf(null)).invoke()
        assertTrue(TokenStore.customTokens().isEmpty())
        assertTrue(TokenStore.isRemoved(token))
    }
}
