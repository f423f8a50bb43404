package app.signing

import app.chat.Chain
import app.chat.WalletSession
import app.chat.AuthRequirement
import com.valtatix.walletkit.client.WalletKit
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Job 8: a dapp pairs from a `wc:` link, proposes a session, the user approves it; the session's
 * requests are checked by the delegate the app registers at start (SoluluWalletDelegate) and
 * answered on the session's topic, refusals with their codes; its typed-data signature (job 29) and
 * the dapp's deletion of the session (job 26). The relay is played here; WalletConnectRelayFlowTest
 * runs the job through the servers' relay.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectFlowTest {
    private val published: MutableList<Pair<String, JSONObject>> = CopyOnWriteArrayList()
    private val subscribed: MutableList<String> = CopyOnWriteArrayList()
    private val pairingTopic = "7f".repeat(32)
    private lateinit var topic: String

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication() // the app's start registers its delegate
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to ADDRESS)
        WalletSession.mnemonicCache = "test test test test test test test test test test test junk"
        WalletKit.relay = object : WalletKit.Relay {
            override fun subscribe(topic: String, symKey: ByteArray) { subscribed += topic }
            override fun publish(topic: String, message: String) { published += topic to JSONObject(message) }
        }
        WalletConnectHandler.pair("wc:$pairingTopic@2?relay-protocol=irn&symKey=${"11".repeat(32)}")
        WalletKit.onRelayMessage(pairingTopic, """{"id":1,"jsonrpc":"2.0","method":"wc_sessionPropose","params":{
            "proposer":{"publicKey":"${"09".repeat(32)}","metadata":{"name":"Swap","url":"https://swap.example"}},
            "requiredNamespaces":{"eip155":{"chains":["eip155:1"],"methods":["personal_sign","eth_sendTransaction"],"events":["accountsChanged"]}}}}""")
        // The proposal dialog's Approve.
        WalletConnectHandler.approveSession(WalletConnectHandler.requestState.value as SessionProposalPayload)
        topic = WalletKit.listOfActiveSessions.single().topic
    }

    @After
    fun tearDown() {
        WalletKit.onRelayMessage(topic, """{"id":9,"jsonrpc":"2.0","method":"wc_sessionDelete","params":{"code":6000,"message":"bye"}}""")
        WalletKit.relay = null
        WalletConnectHandler.requestState.value = null
        AuthRequirement.requireAuth.value = true
        WalletSession.mnemonicCache = null
        WalletSession.addresses.value = emptyMap()
    }

    private fun request(id: Long, chainId: String, method: String, params: String): JSONObject? {
        published.clear()
        WalletKit.onRelayMessage(topic, """{"id":$id,"jsonrpc":"2.0","method":"wc_sessionRequest",
            "params":{"chainId":"$chainId","request":{"method":"$method","params":$params}}}""")
        return published.singleOrNull { it.first == topic }?.second
    }

    /** Job 29: an eth_signTypedData_v4 of the approved session, answered with the wallet's EIP-712 signature. */
    @Test
    fun approvedSessionAnswersATypedDataSign() = runBlocking {
        assertEquals(listOf(pairingTopic, topic), subscribed)
        val settled = WalletKit.listOfActiveSessions.single().namespaces.getValue("eip155")
        assertEquals(listOf("eip155:1:$ADDRESS"), settled.accounts)
        assertEquals(setOf("personal_sign", "eth_sendTransaction"), settled.methods.toSet())
        val params = org.json.JSONArray().put(ADDRESS).put(SendSigningFlowTest.MAIL).toString()
        assertNull(request(6, "eip155:1", "eth_signTypedData_v4", params))
        AuthRequirement.requireAuth.value = false
        WalletConnectHandler.signAndRespond(Robolectric.buildActivity(cc.solulu.wallet.MainActivity::class.java).get(), WalletConnectHandler.requestState.value as TypedDataRequestPayload)

        val signature = Numeric.hexStringToByteArray(published.single { it.first == topic }.second.getString("result"))
        // The EIP-712 example's signing hash, as the standard gives it.
        val hash = Numeric.hexStringToByteArray("0xbe609aee343fb3c4b28e1df9e632fca64fcfaede20f02e86244efddf30957bd2")
        val key = Sign.signedMessageHashToKey(hash, Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(ADDRESS.lowercase(), "0x" + Keys.getAddress(key))
    }

    /** Job 26: the dapp ends the session; the SDK's message adapter reads it, and one it can't read changes nothing. */
    @Test
    fun dappDeletesTheSession() {
        assertEquals(1, WalletConnectHandler.activeSessions.value.size)
        WalletKit.onRelayMessage(topic, """{"id":20,"jsonrpc":"2.0","method":"wc_sessionDelete","params":{"message":"no code"}}""")
        assertEquals(1, WalletKit.listOfActiveSessions.size)
        WalletKit.onRelayMessage(topic, """{"id":21,"jsonrpc":"2.0","method":"wc_sessionDelete","params":{"code":6000,"message":"User disconnected"}}""")
        assertTrue(WalletKit.listOfActiveSessions.isEmpty())
        assertTrue(WalletConnectHandler.activeSessions.value.isEmpty())
    }

    @Test
    fun requestsOutsideTheSessionAreRefusedWithTheirCodes() {
        fun code(answer: JSONObject?) = answer!!.getJSONObject("error").getInt("code")
        val other = "0x" + "22".repeat(20)
        // A chain the session didn't approve.
        assertEquals(4100, code(request(11, "eip155:137", "personal_sign", """["0x68","$ADDRESS"]""")))
        // Another account.
        assertEquals(4100, code(request(12, "eip155:1", "personal_sign", """["0x68","$other"]""")))
        assertEquals(4100, code(request(13, "eip155:1", "eth_sendTransaction", """[{"from":"$other","to":"$ADDRESS","value":"0x1"}]""")))
        // Unreadable params.
        assertEquals(-32602, code(request(14, "eip155:1", "personal_sign", "[]")))
        // Typed data for another chain than the request's.
        val typed = JSONObject(SendSigningFlowTest.MAIL).apply { getJSONObject("domain").put("chainId", 56) }.toString()
        assertEquals(4901, code(request(15, "eip155:1", "eth_signTypedData_v4", org.json.JSONArray().put(ADDRESS).put(typed).toString())))
        // Methods the wallet refuses.
        assertEquals(4200, code(request(16, "eip155:1", "eth_sign", """["$ADDRESS","0x00"]""")))
        assertEquals(4200, code(request(17, "eip155:1", "eth_signTransaction", "[{}]")))
        // The last also names the site to the user.
        assertTrue(WalletConnectHandler.requestState.value is SiteNameState)
        // The user declines a request: 4001.
        assertNull(request(18, "eip155:1", "personal_sign", """["0x68","$ADDRESS"]"""))
        WalletConnectHandler.rejectRequest(WalletConnectHandler.requestState.value!!)
        assertEquals(4001, code(published.single().second))
        assertTrue(WalletConnectHandler.requestState.value == null)
    }

    private companion object {
        const val ADDRESS = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"
    }
}
