package app.transfer

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.camera.CameraStandIn
import app.chat.LocalHosts
import app.chat.WalletSession
import app.chat.json
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import java.math.BigInteger
import keystore.AndroidKeyStore
import okhttp3.mockwebserver.MockResponse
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

/**
 * The send form (job 6) from the asset page's "Send" (route send/{chainId}): the fee estimate read
 * from the node, Send refused for a bad address or more than the balance, the recipient from the
 * form's scanner, then the PIN; the signed EIP-155 transaction broadcast to the node carries the
 * recipient, value and chain id.
 */
@RunWith(RobolectricTestRunner::class)
class SendFormFlowTest {
    private val hosts = LocalHosts()

    @After
    fun tearDown() = hosts.stop()

    @Test
    fun aTransferIsSignedForTheChainAndBroadcast() {
        val raw = mutableListOf<String>()
        hosts.start { _, request ->
            val body = request.body.readUtf8()
            if (!body.startsWith("{")) return@start MockResponse().setResponseCode(404)
            val rpc = JSONObject(body)
            val result = when (rpc.optString("method")) {
                "eth_getBalance" -> "0x14d1120d7b160000" // 1.5
                "eth_gasPrice" -> "0x3b9aca00"
                "eth_getTransactionCount" -> "0x7"
                "eth_sendRawTransaction" -> "0xfeed".also { raw += rpc.getJSONArray("params").getString(0) }
                else -> "0x0"
            }
            json(JSONObject().put("jsonrpc", "2.0").put("id", rpc.opt("id")).put("result", result).toString())
        }
        AndroidKeyStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        WalletSession.storeMnemonic(RuntimeEnvironment.getApplication(), phrase, "48291637")
        val activity = AppFlow.start()
        AppFlow.awaitText(activity, "ETHEREUM")
        AppFlow.click(activity, "ETHEREUM")
        AppFlow.click(activity, activity.getString(R.string.send))
        AppFlow.awaitText(activity, "1.500000000000000000 ETH")

        val recipient = "0x2222222222222222222222222222222222222222"
        AppFlow.type(activity, "Address", "0x2222")
        AppFlow.type(activity, "Amount", "0.5")
        assertFalse(sendEnabled(activity))
        // The recipient from the form's own scanner (the camera reads its QR code).
        AppFlow.click(activity, "Scan")
        CameraStandIn.show(recipient)
        AppFlow.idle()
        assertTrue(AppFlow.allTexts(activity).toString(), recipient in AppFlow.allTexts(activity))
        AppFlow.type(activity, "Amount", "2")
        assertFalse(sendEnabled(activity))
        AppFlow.type(activity, "Amount", "0.5")
        assertTrue(sendEnabled(activity))
        AppFlow.click(activity, "Send")
        AppFlow.awaitText(activity, activity.getString(R.string.pin_verify_hint))
        AppFlow.type(activity, activity.getString(R.string.pin_verify_title), "48291637")
        AppFlow.click(activity, activity.getString(R.string.confirm))
        AppFlow.awaitText(activity, "0xfeed")

        // A legacy transaction: nonce, gas price, gas, to, value, data, v, r, s.
        val fields = rlp(hex(raw.single()))
        assertEquals(BigInteger.valueOf(7), BigInteger(1, fields[0]))
        assertEquals(BigInteger.valueOf(1_000_000_000), BigInteger(1, fields[1]))
        assertEquals(recipient, "0x" + fields[3].joinToString("") { "%02x".format(it) })
        assertEquals(BigInteger("500000000000000000"), BigInteger(1, fields[4]))
        // EIP-155: v = chain id * 2 + 35 or 36, Ethereum's chain id 1.
        assertTrue(BigInteger(1, fields[6]).toInt() in 37..38)
    }

    private fun sendEnabled(activity: MainActivity) = AppFlow.nodes(activity).single {
        "Send" in AppFlow.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null
    }.config.getOrNull(SemanticsProperties.Disabled) == null

    private fun hex(text: String) = text.removePrefix("0x").chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /** The items of an RLP list of byte strings. */
    private fun rlp(data: ByteArray): List<ByteArray> {
        fun at(i: Int) = data[i].toInt() and 0xff
        fun number(from: Int, n: Int) = (0 until n).fold(0) { acc, i -> acc * 256 + at(from + i) }
        var pos = if (at(0) <= 0xf7) 1 else 1 + at(0) - 0xf7
        val items = mutableListOf<ByteArray>()
        while (pos < data.size) {
            val p = at(pos)
            val (start, length) = when {
                p < 0x80 -> pos to 1
                p <= 0xb7 -> pos + 1 to p - 0x80
                else -> pos + 1 + (p - 0xb7) to number(pos + 1, p - 0xb7)
            }
            items += data.copyOfRange(start, start + length)
            pos = start + length
        }
        return items
    }
}
