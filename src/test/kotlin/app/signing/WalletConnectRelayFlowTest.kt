package app.signing

import app.chat.AuthRequirement
import app.chat.Chain
import app.chat.WalletSession
import cc.solulu.wallet.AppFlow
import com.valtatix.walletkit.client.WalletKit
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import servers.Dapp
import servers.LocalServers

/**
 * Job 8 from the start against the servers command: the example dapp's link pairs the app's relay
 * connection through the relay replacement; the approved session's personal_sign is signed, a
 * refused one answered 4001, its eth_sendTransaction broadcast to the node, and the dapp's deletion
 * ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectRelayFlowTest {
    private val servers = LocalServers.start("ethereum:$ADDRESS:1")

    @After
    fun tearDown() = LocalServers.stop(servers)

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            AppFlow.idle()
            Thread.sleep(20)
        }
    }

    private fun <T> pending(type: Class<T>): T {
        await(type.simpleName) { type.isInstance(WalletConnectHandler.requestState.value) }
        return type.cast(WalletConnectHandler.requestState.value)
    }

    @Test
    fun theExampleDappPairsAndHearsTheWalletSignAndRefuse() = runBlocking {
        RuntimeEnvironment.getApplication() // the app's start makes its relay connection
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to ADDRESS)
        WalletSession.mnemonicCache = "test test test test test test test test test test test junk"
        val dapp = Dapp(20).propose()
        WalletConnectHandler.pair(dapp.link)
        WalletConnectHandler.approveSession(pending(SessionProposalPayload::class.java))
        assertEquals("eip155:1:$ADDRESS", dapp.settled().getJSONArray("accounts").getString(0))

        val signed = dapp.request("personal_sign", JSONArray(listOf("0x68656c6c6f", ADDRESS)))
        AuthRequirement.requireAuth.value = false // the user's setting: no prompt before signing
        WalletConnectHandler.signAndRespond(null, pending(SessionRequestPayload::class.java))
        val signature = Numeric.hexStringToByteArray(dapp.answer(signed).getString("result"))
        val key = Sign.signedPrefixedMessageToKey(
            "hello".toByteArray(), Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)),
        )
        assertEquals(ADDRESS.lowercase(), "0x" + Keys.getAddress(key))

        val refused = dapp.request("personal_sign", JSONArray(listOf("0x68", ADDRESS)))
        WalletConnectHandler.rejectRequest(pending(SessionRequestPayload::class.java))
        assertEquals(4001, dapp.answer(refused).getJSONObject("error").getInt("code"))

        val transaction = JSONObject().put("from", ADDRESS).put("to", "0x" + "22".repeat(20)).put("value", "0x2386f26fc10000")
        val sent = dapp.request("eth_sendTransaction", JSONArray().put(transaction))
        WalletConnectHandler.signAndRespond(null, pending(TransactionRequestPayload::class.java))
        val hash = dapp.answer(sent).getString("result")
        assertEquals("0x2386f26fc10000", (servers.rpc(1, "eth_getTransactionByHash", hash) as JSONObject).getString("value"))

        dapp.delete()
        await("deletion") { WalletKit.listOfActiveSessions.isEmpty() }
    }

    private companion object {
        const val ADDRESS = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"
    }
}
