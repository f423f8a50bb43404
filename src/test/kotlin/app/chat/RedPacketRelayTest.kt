package app.chat

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.wallet.ui2.PageLoader
import app.wallet.ui2.RedPacketClaim
import cc.solulu.wallet.R
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.utils.Numeric

/** Job 15: red packet claims and status through the relay, and the contract's quote and create calls on BSC (hosts served locally). */
@RunWith(RobolectricTestRunner::class)
class RedPacketRelayTest {
    private val hosts = LocalHosts()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val asked = CopyOnWriteArrayList<Pair<String, RecordedRequest>>()
    private val packetKey = PrivateKey()
    private val card = RedPacketCard(56, CONTRACT, "0x" + "ab".repeat(32), "0x" + Numeric.toHexStringNoPrefix(packetKey.data()),
        ZERO, "BNB", 6, "1000000", 3, true, "hi", 1_700_086_400L, null)

    @After
    fun tearDown() {
        hosts.stop()
        WalletSession.addresses.value = emptyMap()
        WalletSession.mnemonicCache = null
    }

    private fun serve(answer: (String, RecordedRequest) -> MockResponse) =
        hosts.start { host, request -> asked += host to request; answer(host, request) }

    /** The claim as the card's claim button runs it (StateActionTask kind 8 builds it with the card's states). */
    private suspend fun claim(scope: CoroutineScope, claimed: Any, busy: Any, status: Any) {
        @Suppress("UNCHECKED_CAST")
        val task = RedPacketClaim::class.java.constructors.single { it.parameterCount == 5 }
            .newInstance(card, ME, claimed, busy, status) as suspend (CoroutineScope) -> Unit
        task(scope)
    }

    @Test
    fun aClaimSignedWithThePacketKeyIsPaidOutAndTheCardReadsItsStatus() = runBlocking {
        WalletSession.addresses.value = mapOf(Chain.BNB to ME)
        val bodies = CopyOnWriteArrayList<JSONObject>()
        serve { host, request ->
            assertEquals("relay.redpacket.example", host)
            if (request.method == "POST") {
                bodies += JSONObject(request.body.readUtf8())
                json("""{"status":"confirmed","txHash":"0xh1","amount":"400000"}""")
            } else json(
                """{"packet":{"status":"active","creator":"0xc","token":"$ZERO","amount":"1000000","count":3,"claimed":1,
                "remaining":"600000","random":true,"allowedClaimer":"","expireAt":1700086400},
                "claims":[{"recipient":"$ME","amount":"400000","txHash":"0xh1","status":"confirmed","at":1700000100}],
                "me":{"claimable":0,"claimed":"400000","txHash":"0xh1","status":"confirmed"}}""",
            )
        }
        val claimed = mutableStateOf<BigDecimal?>(null)
        val busy = mutableStateOf(true)
        val status = mutableStateOf<String?>(null)

        claim(this, claimed, busy, status)

        assertEquals(0, BigDecimal("0.4").compareTo(claimed.value))
        assertFalse(busy.value)
        assertEquals(null, status.value)
        assertEquals("/v1/redpacket/56/${card.id}/claim", asked[0].second.path)
        assertEquals(ME, bodies.single().getString("recipient"))
        val sig = Numeric.hexStringToByteArray(bodies.single().getString("signature"))
        val message = Hash.sha3(Numeric.toBytesPadded(BigInteger.valueOf(56), 32) + Numeric.hexStringToByteArray(CONTRACT) +
            Numeric.hexStringToByteArray(card.id) + Numeric.hexStringToByteArray(ME))
        val signer = Sign.signedPrefixedMessageToKey(message, Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
        assertEquals(CoinType.Ethereum.deriveAddress(packetKey).lowercase(), "0x" + Keys.getAddress(signer))
        assertEquals("/v1/redpacket/56/${card.id}?recipient=$ME", asked[1].second.path)
        val read = PageLoader.states.getValue(card.id)
        assertEquals(BigInteger.valueOf(600_000), read.remaining)
        assertEquals(BigInteger.valueOf(400_000), read.claim?.amount)
        assertEquals("0xh1", read.claims.single().txHash)
    }

    @Test
    fun aClaimTheRelayRefusesShowsWhy() = runBlocking {
        serve { _, request ->
            if (request.method == "POST") json("""{"error":{"code":"already_claimed","message":"dup"}}""", 409)
            else json("gone", 502)
        }
        val busy = mutableStateOf(true)
        val status = mutableStateOf<String?>(null)

        claim(this, mutableStateOf<BigDecimal?>(null), busy, status)

        assertEquals(context.getString(R.string.red_packet_already_claimed), status.value)
        assertFalse(busy.value)
    }

    @Test
    fun theCreateCallIsAbiEncodedAndPaysTheQuotedFees() = runBlocking {
        WalletSession.setMnemonic(context, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about")
        val calls = CopyOnWriteArrayList<JSONObject>()
        serve { host, request ->
            assertEquals("bsc-dataseed.bnbchain.org", host)
            val call = JSONObject(request.body.readUtf8()).also { calls += it }
            val result = when (call.getString("method")) {
                "eth_gasPrice" -> "0x3b9aca00"
                "eth_call" -> "0x" + word(1000) + word(50)
                "eth_getTransactionCount" -> "0x5"
                "eth_estimateGas" -> "0x186a0"
                "eth_sendRawTransaction" -> "0xhash"
                else -> error(call.toString())
            }
            json(JSONObject().put("jsonrpc", "2.0").put("id", 1).put("result", result).toString())
        }

        val quote = RedPacketContract.quoteFee(3)

        assertEquals(GasQuote(BigInteger.valueOf(1000), BigInteger.valueOf(50), BigInteger.valueOf(1_000_000_000)), quote)
        assertEquals("0x" + selector("quote(uint256,uint256)") + word(3) + word(1_000_000_000),
            calls[1].getJSONArray("params").getJSONObject(0).getString("data"))

        val claimKey = "0x" + "22".repeat(20)
        val amount = BigInteger.TEN.pow(18)
        val hash = RedPacketContract.createRedPacket(context, claimKey, 3, true, null, ZERO, amount, quote)

        assertEquals("0xhash", hash)
        val raw = calls.last { it.getString("method") == "eth_sendRawTransaction" }.getJSONArray("params").getString(0)
        val tx = TransactionDecoder.decode(raw) as SignedRawTransaction
        assertEquals(CONTRACT.lowercase(), tx.to.lowercase())
        assertEquals(amount + BigInteger.valueOf(1071), tx.value)
        assertEquals(BigInteger.valueOf(130_000), tx.gasLimit)
        assertEquals(BigInteger.valueOf(1_000_000_000), tx.gasPrice)
        assertEquals(BigInteger.valueOf(5), tx.nonce)
        assertEquals(56L, tx.chainId)
        assertEquals(WalletSession.getAddresses()[Chain.BNB]!!.lowercase(), tx.from.lowercase())
        assertEquals("0x" + selector("create(address,uint16,bool,uint32,address,address,uint256)") +
            "0".repeat(24) + "22".repeat(20) + word(3) + word(1) + word(86_400) + "0".repeat(64) + "0".repeat(64) +
            Numeric.toHexStringNoPrefixZeroPadded(amount, 64), tx.data.let { if (it.startsWith("0x")) it else "0x$it" })
    }

    private fun word(value: Long) = Numeric.toHexStringNoPrefixZeroPadded(BigInteger.valueOf(value), 64)

    private fun selector(signature: String) = Numeric.toHexStringNoPrefix(Hash.sha3(signature.toByteArray())).take(8)

    private companion object {
        const val CONTRACT = "0xBA31F47581A542D702349849182F9026944f5fd0"
        const val ZERO = "0x0000000000000000000000000000000000000000"
        const val ME = "0x3333333333333333333333333333333333333333"
    }
}
