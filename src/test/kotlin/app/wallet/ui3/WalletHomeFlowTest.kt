package app.wallet.ui3

import app.chat.LocalHosts
import app.chat.WalletSession
import app.chat.json
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import keystore.AndroidKeyStore
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet home (job 4) from the program's start: "main" lists each chain's balance read from its
 * node at the CoinGecko price, with the total; an asset's page, and its "Receive" page showing the
 * wallet's address on that chain.
 */
@RunWith(RobolectricTestRunner::class)
class WalletHomeFlowTest {
    private val hosts = LocalHosts()

    @After
    fun tearDown() = hosts.stop()

    @Test
    fun balancesPricesAndTheReceiveAddress() {
        hosts.start { host, request ->
            val body = request.body.readUtf8()
            when {
                "coingecko" in host -> json("""{"ethereum":{"usd":2000},"binancecoin":{"usd":600}}""")
                body.startsWith("{") -> {
                    val rpc = JSONObject(body)
                    // 1.5 of each EVM chain's coin, no tokens
                    val result = if (rpc.optString("method") == "eth_getBalance") "0x14d1120d7b160000" else "0x0"
                    json(JSONObject().put("jsonrpc", "2.0").put("id", rpc.opt("id")).put("result", result).toString())
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        AndroidKeyStore.install()
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        WalletSession.storeMnemonic(RuntimeEnvironment.getApplication(), phrase, null)
        val activity = AppFlow.start()
        // ETH on Ethereum, Arbitrum, Optimism and Base at $2000, BNB at $600
        AppFlow.awaitText(activity, "\$12,900.00")
        val home = AppFlow.allTexts(activity)
        assertEquals(listOf("ETH", "ETHEREUM", "1.5", "\$3,000.00"), home.subList(home.indexOf("ETHEREUM") - 1, home.indexOf("ETHEREUM") + 3))

        AppFlow.click(activity, "ETHEREUM")
        assertTrue(AppFlow.allTexts(activity).toString(), "1.5 ETH" in AppFlow.allTexts(activity))
        AppFlow.click(activity, activity.getString(R.string.receive))
        assertEquals("receive/{chainId}", AppFlow.navController(activity).currentDestination?.route)
        assertTrue(AppFlow.allTexts(activity).toString(), "0x9858EfFD232B4033E47d90003D41EC34EcaEda94" in AppFlow.allTexts(activity))
    }
}
