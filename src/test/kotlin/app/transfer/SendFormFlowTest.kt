package app.transfer

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.camera.CameraStandIn
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import java.math.BigInteger
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.LocalServers

/**
 * The send form (job 6) from its route (send/{chainId}) against the servers command: the balance and
 * fee read from the Ethereum node, Send refused for a malformed address or more than the balance, the
 * recipient from the form's scanner, then the PIN; the signed EIP-155 transaction goes to the node,
 * whose balances change by the amount and the fee, and the history lists the send.
 */
@RunWith(RobolectricTestRunner::class)
class SendFormFlowTest {
    private val address = "0x58A57ed9d8d624cBD12e2C467D34787555bB1b25"
    private val servers = LocalServers.start("ethereum:$address:1.5")

    @After
    fun tearDown() = LocalServers.stop(servers)

    private fun node(method: String, vararg params: Any?) = servers.rpc(1, method, *params)

    private fun balance(of: String) = BigInteger((node("eth_getBalance", of, "latest") as String).removePrefix("0x"), 16)

    @Test
    fun aTransferIsSignedForTheChainAndBroadcast() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "legal winner thank year wave sausage worth useful legal winner thank yellow", "48291637")
        AppFlow.awaitText(activity, "\$3,000.00")
        AppFlow.navigate(activity, "send/ethereum")
        AppFlow.awaitText(activity, "1.500000000000000000 ETH")

        val recipient = "0x2222222222222222222222222222222222222222"
        AppFlow.type(activity, "Address", "0x2222")
        AppFlow.type(activity, "Amount", "0.05")
        assertFalse(sendEnabled(activity))
        // The recipient from the form's own scanner (the camera reads its QR code).
        AppFlow.click(activity, "Scan")
        CameraStandIn.show(recipient)
        AppFlow.idle()
        assertTrue(AppFlow.allTexts(activity).toString(), recipient in AppFlow.allTexts(activity))
        AppFlow.type(activity, "Amount", "2")
        assertFalse(sendEnabled(activity))
        AppFlow.type(activity, "Amount", "0.05")
        assertTrue(sendEnabled(activity))
        AppFlow.click(activity, "Send")
        AppFlow.awaitText(activity, activity.getString(R.string.pin_verify_hint))
        AppFlow.type(activity, activity.getString(R.string.pin_verify_title), "48291637")
        AppFlow.click(activity, activity.getString(R.string.confirm))
        val end = System.currentTimeMillis() + 30_000
        while (node("eth_getTransactionCount", address, "latest") == "0x0" && System.currentTimeMillis() < end) AppFlow.idle()
        val block = node("eth_getBlockByNumber", "latest", true) as JSONObject
        val sent = block.getJSONArray("transactions").getJSONObject(0)
        AppFlow.awaitText(activity, sent.getString("hash"))

        // EIP-155 for Ethereum's chain id 1, at the gas price the node quotes
        assertTrue(sent.getString("v") in listOf("0x25", "0x26"))
        assertEquals(node("eth_gasPrice"), sent.getString("gasPrice"))
        val receipt = node("eth_getTransactionReceipt", sent.getString("hash")) as JSONObject
        val fee = BigInteger(receipt.getString("gasUsed").removePrefix("0x"), 16) * BigInteger(sent.getString("gasPrice").removePrefix("0x"), 16)
        val amount = BigInteger("50000000000000000")
        assertEquals(BigInteger("1500000000000000000") - amount - fee, balance(address))
        assertEquals(amount, balance(recipient))

        AppFlow.navigate(activity, "history")
        AppFlow.awaitText(activity, "-0.05")
        val history = AppFlow.allTexts(activity)
        val row = history.subList(history.indexOf("-0.05") - 2, history.indexOf("-0.05") + 1)
        assertEquals("Sent ETH", row[0])
        assertTrue(row[1], row[1].startsWith(sent.getString("hash").take(8)))
    }

    private fun sendEnabled(activity: MainActivity) = AppFlow.nodes(activity).single {
        "Send" in AppFlow.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null
    }.config.getOrNull(SemanticsProperties.Disabled) == null
}
