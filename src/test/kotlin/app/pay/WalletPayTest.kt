package app.pay

import app.chat.StoreTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 25: the payment options of a WalletConnect Pay link, through the client the app's start
 * makes (SoluluApplication -> WalletPay.initialize) and StoreTask 12's call and error mapping. The
 * native library is a stand-in here that answers every call with an unexpected error.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPayTest {
    @Test
    fun paymentOptionsGoThroughTheClientTheStartMade() = runBlocking {
        val task = StoreTask("https://pay.walletconnect.com/pay_123", listOf("eip155:8453:0xabc"), 12)
        val error = (task.invoke(null) as Result<*>).exceptionOrNull()

        assertTrue(error.toString(), error is InternalError && error.message!!.contains("not available"))
    }
}
