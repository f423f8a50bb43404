package app.pay

import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

/**
 * Job 25 from the start against the servers command, as a new user does it: a merchant's payment
 * link pasted into the Discover tab's address bar opens its payment screen (StoreTask 12 for the
 * wallet's EVM accounts through the client SoluluApplication made, the Pay library's stand-in sending
 * it to the servers' Pay API): the merchant, the amount and an option per token on each chain; an
 * unknown payment shows the refusal's message.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPayFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() = LocalServers.stop(servers)

    private fun paste(activity: MainActivity, link: String) {
        AppFlow.type(activity, activity.getString(R.string.enter_url_search_or_paste_a), link)
        AppFlow.click(activity, activity.getString(R.string.search))
    }

    @Test
    fun aPastedPayLinkShowsItsOptionsAndAnUnknownOneTheError() {
        val created = servers.pay.create("Coffee", JSONObject().put("unit", "iso4217/USD").put("value", "1250"))
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        AppFlow.click(activity, activity.getString(R.string.discover))
        paste(activity, JSONObject(created.body).getString("gatewayUrl"))
        AppFlow.awaitText(activity, "Coffee: 12.5 USD")
        assertTrue(listOf("12.5 USDC · Base", "12.5 USDT · BNB Chain").all { it in AppFlow.allTexts(activity) })

        AppFlow.click(activity, activity.getString(R.string.back))
        paste(activity, "https://pay.walletconnect.com/pay_0000")
        AppFlow.awaitText(activity, "Payment pay_0000 not found")
    }
}
