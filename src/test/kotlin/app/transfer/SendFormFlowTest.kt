package app.transfer

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.camera.CameraStandIn
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.AnySigner
import com.trustwallet.core.Base58
import com.trustwallet.core.CoinType
import com.trustwallet.core.HDWallet
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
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
 * whose balances change by the amount and the fee, and the history lists the send. A SOL and a Tron
 * USDT send from the asset page go through the Solana and Tron signing inputs, and the servers' ledger
 * moves them from the sender to the recipient, refusing a transaction signed with another key.
 */
@RunWith(RobolectricTestRunner::class)
class SendFormFlowTest {
    private val address = "0x58A57ed9d8d624cBD12e2C467D34787555bB1b25"
    private val servers = LocalServers.start("ethereum:$address:1.5,solana:$SOL_B:2,tron:$TRON_B:50,tron:$TRON_B:USDT:50")

    @After
    fun tearDown() = LocalServers.stop(servers)

    private fun node(method: String, vararg params: Any?) = servers.rpc(1, method, *params)

    private fun balance(of: String) = BigInteger((node("eth_getBalance", of, "latest") as String).removePrefix("0x"), 16)

    @Test
    fun aTransferIsSignedForTheChainAndBroadcast() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "legal winner thank year wave sausage worth useful legal winner thank yellow", "48291637")
        AppFlow.awaitText(activity, "\$3,356.00")
        // USDT on Tron from its asset page, then SOL: the Tron and Solana signing inputs, taken by the servers' ledger.
        AppFlow.click(activity, "Stablecoin on TRON")
        AppFlow.awaitText(activity, "Transfer history")
        AppFlow.click(activity, "Send")
        send(activity, "50.000000 USDT", TRON_A, "7.5")
        AppFlow.navigate(activity, "send/solana")
        send(activity, "2.000000000 SOL", SOL_A, "0.5")

        fun usdt(of: String) = post(TRONGRID, "/v1/accounts/$of", "").getJSONArray("data").getJSONObject(0).getJSONArray("trc20").getJSONObject(0).getString(USDT)
        assertEquals(listOf("42500000", "7500000"), listOf(usdt(TRON_B), usdt(TRON_A)))
        val received = post(TRONGRID, "/v1/accounts/$TRON_A/transactions/trc20", "").getJSONArray("data").getJSONObject(0)
        assertEquals(listOf(TRON_B, "7500000"), listOf(received.getString("from"), received.getString("value")))
        assertEquals(listOf(1_500_000_000L, 500_000_000L), listOf(SOL_B, SOL_A).map { solana("getBalance", it).getJSONObject("result").getLong("value") })
        assertEquals(1, solana("getSignaturesForAddress", SOL_A).getJSONArray("result").length())

        // Signed with A's key for B's coins: refused by both chains.
        val a = HDWallet("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about")
        val tron = contract.Transaction(1L, 2L, transfer = contract.TransferContract(1L, TRON_B, TRON_A, ByteString.EMPTY))
        val signed = contract.SigningOutput.ADAPTER.decode(AnySigner.sign(contract.SigningInput(tron, a.getKeyForCoin(CoinType.Tron).data().toByteString()).encode(), CoinType.Tron))
        assertEquals("SIGERROR", post(TRONGRID, "/wallet/broadcasttransaction", signed.json).getString("code"))
        val blockhash = solana("getLatestBlockhash").getJSONObject("result").getJSONObject("value").getString("blockhash")
        val sol = app.proto.SigningInput(a.getKeyForCoin(CoinType.Solana).data().toByteString(), blockhash, false,
            app.proto.Transfer(SOL_A, 1L, "", emptyList(), ByteString.EMPTY), null, null, null, null, null, null, null, null, null, null, null,
            "", "", ByteString.EMPTY, "", null, app.proto.TxEncoding.Base58, null, null, null, null, ByteString.EMPTY)
        val tx = Base58.decode(app.proto.SigningOutput.SIGNING_OUTPUT_ADAPTER.decode(AnySigner.sign(sol.encode(), CoinType.Solana)).encoded)!!
        Base58.decode(SOL_B)!!.copyInto(tx, 1 + 64 + 3 + 1) // the sender (first key) is B
        assertEquals(-32003, solana("sendTransaction", Base58.encode(tx)).getJSONObject("error").getInt("code"))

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

    /** Sends [amount] to [to] from the send form showing [balance], confirmed with the PIN. */
    private fun send(activity: MainActivity, balance: String, to: String, amount: String) {
        AppFlow.awaitText(activity, balance)
        AppFlow.type(activity, "Address", to)
        AppFlow.type(activity, "Amount", amount)
        AppFlow.click(activity, "Send")
        AppFlow.awaitText(activity, activity.getString(R.string.pin_verify_hint))
        AppFlow.type(activity, activity.getString(R.string.pin_verify_title), "48291637")
        AppFlow.click(activity, activity.getString(R.string.confirm))
        AppFlow.awaitText(activity, "OK")
        AppFlow.click(activity, "OK")
    }

    private fun solana(method: String, vararg params: Any) =
        post("api.mainnet-beta.solana.com", "/", JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", JSONArray(params)).toString())

    private fun post(host: String, path: String, body: String): JSONObject {
        val connection = URL(servers.address + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-Host", host)
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
    }

    private fun sendEnabled(activity: MainActivity) = AppFlow.nodes(activity).single {
        "Send" in AppFlow.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null
    }.config.getOrNull(SemanticsProperties.Disabled) == null

    companion object {
        const val SOL_A = "HAgk14JpMQLgt6rVgv7cBQFJWFto5Dqxi472uT3DKpqk"
        const val TRON_A = "TUEZSdKsoDHQMeZwihtdoBiN46zxhGWYdH"
        const val SOL_B = "BLeUXTx9thHGT7VJUtF9vHEmfMDgW1nnKZ9UVer2CoLX"
        const val TRON_B = "TUJ2YbSDGtCqzRz7quPQidRCMC98jDAPXc"
        const val TRONGRID = "api.trongrid.io"
        const val USDT = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
    }
}
