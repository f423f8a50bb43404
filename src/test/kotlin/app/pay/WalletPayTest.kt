package app.pay

import app.chat.StoreTask
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.LocalServers
import uniffi.yttrium_wcpay.PaymentOptionsResponse

/**
 * Job 25: the payment options of a WalletConnect Pay link, through the client the app's start makes
 * (SoluluApplication -> WalletPay.initialize) and StoreTask 12's call and error mapping, against the
 * servers command's Pay API (the native library's stand-in sends the call there): a merchant's
 * payment comes back as one option per token on each offered account's chain; an unknown one is refused.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPayTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() = LocalServers.stop(servers)

    @Test
    fun aPayLinksOptionsComeFromItsPaymentAndAnUnknownOneIsRefused() = runBlocking {
        val created = servers.pay.create("Coffee", JSONObject().put("unit", "iso4217/USD").put("value", "1250"))
        val link = JSONObject(created.body).getString("gatewayUrl")
        val base = "eip155:8453:0x9858effd232b4033e47d90003d41ec34ecaeda94"
        val bnb = "eip155:56:0x9858effd232b4033e47d90003d41ec34ecaeda94"

        val answer = (StoreTask(link, listOf(base, bnb), 12).invoke(null) as Result<*>).getOrThrow() as PaymentOptionsResponse

        assertEquals(link.substringAfterLast('/'), answer.paymentId)
        assertEquals("1250 USD Coffee", answer.info!!.amount.value + " " + answer.info!!.amount.display.assetSymbol + " " + answer.info!!.merchant.name)
        assertEquals(
            listOf("$base 12500000 USDC Base", "$bnb 12500000000000000000 USDT BNB Chain"),
            answer.options.map { "${it.account} ${it.amount.value} ${it.amount.display.assetSymbol} ${it.amount.display.networkName}" },
        )

        val unknown = (StoreTask("https://pay.walletconnect.com/pay_0000", listOf(base), 12).invoke(null) as Result<*>).exceptionOrNull()
        assertTrue(unknown.toString(), unknown is PaymentNotFoundError && unknown.message == "Payment pay_0000 not found")
    }
}
