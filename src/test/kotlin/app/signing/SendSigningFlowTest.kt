/*
 * Drives EthTxBuilder.signAndSend against a MockWebServer that plays the BNB chain's JSON-RPC
 * node, swapped in by rewriting the shared Chain.BNB.rpcUrl. Each posted JSON-RPC body is recorded
 * in calls, so the tests check two things: the order of node methods, and, by decoding the raw
 * transaction handed to eth_sendRawTransaction, what was actually signed.
 * WalletSession.mnemonicCache supplies the key only between setUp and tearDown.
 */
package app.signing

import app.chat.Chain
import app.chat.WalletSession
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder

/**
 * Jobs 6 and 29: a transfer signed with the wallet's key (EIP-155 for the request's chain) and
 * broadcast to the chain's node (the typed-data signature: WalletConnectFlowTest).
 */
@RunWith(RobolectricTestRunner::class)
class SendSigningFlowTest {
    private val server = MockWebServer()
    /**
     * MockWebServer dispatches on its own threads while the test reads this list, hence the
     * copy-on-write list.
     */
    private val calls: MutableList<JSONObject> = CopyOnWriteArrayList()
    /**
     * Read at construction, before setUp overwrites it, so tearDown can put the global Chain.BNB
     * back for later tests.
     */
    private val primary = Chain.BNB.rpcUrl

    @Before
    fun setUp() {
        // The standard test phrase: its first Ethereum account is 0xf39F...2266 in every wallet.
        WalletSession.mnemonicCache = "test test test test test test test test test test test junk"
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body can be read only once, so it is parsed and recorded before the method
                // decides the answer; even unexpected methods land in calls.
                val call = JSONObject(request.body.readUtf8()).also { calls += it }
                val result = when (call.getString("method")) {
                    "eth_getTransactionCount" -> "0x7"
                    "eth_estimateGas" -> "0x5208"
                    "eth_gasPrice" -> "0x3b9aca00"
                    "eth_sendRawTransaction" -> "0x" + "ab".repeat(32)
                    else -> return MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"error":{"code":-32601,"message":"no such method"}}""")
                }
                // The result is quoted here, so each value above is a plain hex string in the JSON
                // answer.
                return MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"result":"$result"}""")
            }
        }
        server.start()
        // The request's chain id 56 routes its calls to whatever URL Chain.BNB holds, now the
        // mock.
        Chain.BNB.rpcUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        Chain.BNB.rpcUrl = primary
        WalletSession.mnemonicCache = null
        server.shutdown()
    }

    @Test
    fun transferIsSignedForItsChainAndBroadcast() = runBlocking {
        val to = "0x" + "12".repeat(20)
        // With the fifth argument null, the gas limit comes from eth_estimateGas; the second test
        // fills it with 21000 and the estimate call disappears.
        val request = TxRequest(ADDRESS, to, BigInteger.TEN.pow(17), ByteArray(0), null, null, null, 56)
        val hash = EthTxBuilder.signAndSend(RuntimeEnvironment.getApplication(), request)

        // The hash is the node's answer to the broadcast, returned unchanged.
        assertEquals("0x" + "ab".repeat(32), hash)
        assertEquals(
            listOf("eth_getTransactionCount", "eth_estimateGas", "eth_gasPrice", "eth_sendRawTransaction"),
            calls.map { it.getString("method") },
        )
        // The nonce is asked for the sender at "pending", so transactions not yet mined still
        // count; both sides are lowercased because the address case may differ.
        assertEquals(listOf(ADDRESS.lowercase(), "pending"), calls[0].getJSONArray("params").let { listOf(it.getString(0).lowercase(), it.getString(1)) })
        // The cast holds only if the broadcast bytes carry a signature.
        val raw = TransactionDecoder.decode(calls.last().getJSONArray("params").getString(0)) as SignedRawTransaction
        assertEquals(56L, raw.chainId)
        // from is recovered from the signature, so this proves the key is the mnemonic's first
        // account.
        assertEquals(ADDRESS.lowercase(), raw.from.lowercase())
        assertEquals(to, raw.to)
        assertEquals(BigInteger.TEN.pow(17), raw.value)
        assertEquals(BigInteger.valueOf(7), raw.nonce)
        // The node's estimate (21000) with a fifth more room.
        assertEquals(BigInteger.valueOf(25200), raw.gasLimit)
        // 0x3b9aca00 from the node is used as the gas price without change.
        assertEquals(BigInteger.valueOf(1_000_000_000), raw.gasPrice)
    }

    @Test
    fun nodeErrorStopsTheSendBeforeAnythingIsSigned() = runBlocking {
        // A chain id the wallet doesn't hold is refused before the node is asked.
        val unknown = TxRequest(ADDRESS, ADDRESS, BigInteger.ONE, ByteArray(0), null, null, null, 999)
        // runCatching turns the thrown failure into a result, and the empty calls list shows the
        // refusal came before any network use.
        assertTrue(runCatching { EthTxBuilder.signAndSend(RuntimeEnvironment.getApplication(), unknown) }.isFailure)
        assertTrue(calls.isEmpty())
        // A gas price the node can't give stops it before the broadcast.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = JSONObject(request.body.readUtf8()).also { calls += it }
                // The quotes sit in the value because the template below does not add them.
                val result = if (call.getString("method") == "eth_gasPrice") "\"nonsense\"" else "\"0x1\""
                return MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"result":$result}""")
            }
        }
        val request = TxRequest(ADDRESS, ADDRESS, BigInteger.ONE, ByteArray(0), BigInteger.valueOf(21000), null, null, 56)
        assertTrue(runCatching { EthTxBuilder.signAndSend(RuntimeEnvironment.getApplication(), request) }.isFailure)
        // The nonce was fetched, the price failed, and no eth_sendRawTransaction followed.
        assertEquals(listOf("eth_getTransactionCount", "eth_gasPrice"), calls.map { it.getString("method") })
    }

    /**
     * WalletConnectFlowTest reads MAIL from here.
     */
    companion object {
        const val ADDRESS = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"

        /** The EIP-712 standard's example message. */
        const val MAIL = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"version","type":"string"},
            {"name":"chainId","type":"uint256"},{"name":"verifyingContract","type":"address"}],
            "Person":[{"name":"name","type":"string"},{"name":"wallet","type":"address"}],
            "Mail":[{"name":"from","type":"Person"},{"name":"to","type":"Person"},{"name":"contents","type":"string"}]},
            "primaryType":"Mail","domain":{"name":"Ether Mail","version":"1","chainId":1,
            "verifyingContract":"0xCcCCccccCCCCcCCCCCCcCcCccCcCCCcCcccccccC"},
            "message":{"from":{"name":"Cow","wallet":"0xCD2a3d9F938E13CD947Ec05AbC7FE734Df8DD826"},
            "to":{"name":"Bob","wallet":"0xbBbBBBBbbBBBbbbBbbBbbbbBBbBbbbbBbBbbBBbB"},"contents":"Hello, Bob!"}}"""
    }
}
