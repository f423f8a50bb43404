/*
 * Runs a WalletConnect session end to end through the UI of a started MainActivity while
 * LocalServers play the relay, the dapp and the Ethereum node. Actions reach the app through
 * AppFlow; requests come from a Dapp object. Its answers arrive only while the main looper is
 * idled, so answer polls a background future while idling the looper. Each step depends on the
 * previous one: a settled session is needed before requests, and signing needs the imported
 * wallet's PIN.
 */
package app.signing

import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import java.util.concurrent.CompletableFuture
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import servers.Dapp
import servers.LocalServers

/**
 * Job 8 from the start against the servers command, as a new user does it: the example dapp's link
 * pasted into the Discover tab's address bar opens the proposal, Cancel refuses it, Connect settles
 * it; the dapp's personal_sign is signed from its dialog (the PIN asked) or refused (4001), its
 * eth_sendTransaction confirmed and broadcast to the node or refused (4001); a malformed link is
 * refused with a message; the session is listed on the Discover tab until the dapp deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectRelayFlowTest {
    /**
     * Uses the same chain:address:amount form as SendFormFlowTest, funding ADDRESS on the Ethereum
     * node so the later eth_sendTransaction can be paid.
     */
    private val servers = LocalServers.start("ethereum:$ADDRESS:1")

    @After
    fun tearDown() = LocalServers.stop(servers)

    private fun paste(activity: MainActivity, text: String) {
        // The field is found by its placeholder text and the search button submits it.
        AppFlow.type(activity, activity.getString(R.string.enter_url_search_or_paste_a), text)
        AppFlow.click(activity, activity.getString(R.string.search))
    }

    private fun withPin(activity: MainActivity, button: String) {
        // The request reaches the app asynchronously over the relay, so the dialog's button is
        // awaited before it is clicked.
        AppFlow.awaitText(activity, button)
        AppFlow.click(activity, button)
        AppFlow.awaitText(activity, activity.getString(R.string.pin_verify_hint))
        AppFlow.type(activity, activity.getString(R.string.pin_verify_title), PIN)
        AppFlow.click(activity, activity.getString(R.string.confirm))
    }

    /** The dapp's answer to [id], the app's main looper running meanwhile (the wallet's work resumes there). */
    private fun answer(dapp: Dapp, id: Long): JSONObject {
        // dapp.answer blocks, so it runs off the test thread; called here directly, the looper
        // would never be idled and the wallet's reply would never be sent.
        val answer = CompletableFuture.supplyAsync { dapp.answer(id) }
        while (!answer.isDone) {
            AppFlow.idle()
            Thread.sleep(20)
        }
        // get rethrows any failure of dapp.answer, wrapped in an ExecutionException.
        return answer.get()
    }

    @Test
    fun theExampleDappPairsFromAPastedLinkAndHearsTheWallet() {
        val activity = AppFlow.start()
        // This mnemonic yields ADDRESS, as the settled account below checks.
        AppFlow.importWallet(activity, "legal winner thank year wave sausage worth useful legal winner thank yellow", PIN)
        AppFlow.click(activity, activity.getString(R.string.discover))
        paste(activity, "wc:not-a-pairing")
        // The toast text doubles as the assertion message, so a failure shows what appeared
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Malformed pairing URI"))

        val refusedDapp = Dapp(20).propose()
        paste(activity, refusedDapp.link)
        AppFlow.awaitText(activity, activity.getString(R.string.requests_to_connect_your_wallet))
        AppFlow.click(activity, activity.getString(android.R.string.cancel))
        assertTrue(refusedDapp.settled().has("error"))

        // A fresh Dapp and link are made because the first proposal ended in a refusal.
        val dapp = Dapp(20).propose()
        paste(activity, dapp.link)
        AppFlow.awaitText(activity, activity.getString(R.string.requests_to_connect_your_wallet))
        AppFlow.click(activity, activity.getString(R.string.connect))
        // The account comes back in the chain-prefixed form eip155:1:ADDRESS.
        assertEquals("eip155:1:$ADDRESS", dapp.settled().getJSONArray("accounts").getString(0))
        AppFlow.awaitText(activity, activity.getString(R.string.connected_sites))
        assertTrue(listOf("Example dapp", "https://dapp.example").all { it in AppFlow.allTexts(activity) })

        // The hex param is the bytes of "hello", which is the message the recovery below uses.
        val signed = dapp.request("personal_sign", JSONArray(listOf("0x68656c6c6f", ADDRESS)))
        withPin(activity, activity.getString(R.string.sign))
        // The signature is 65 bytes: r at 0–31, s at 32–63 and v at byte 64.
        val signature = Numeric.hexStringToByteArray(answer(dapp, signed).getString("result"))
        // Recovery applies Ethereum's personal-message prefix, so a match proves a personal_sign
        // signature from ADDRESS.
        val key = Sign.signedPrefixedMessageToKey(
            "hello".toByteArray(), Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)),
        )
        assertEquals(ADDRESS.lowercase(), "0x" + Keys.getAddress(key))

        val refused = dapp.request("personal_sign", JSONArray(listOf("0x68", ADDRESS)))
        AppFlow.awaitText(activity, activity.getString(R.string.signature_request))
        AppFlow.click(activity, activity.getString(android.R.string.cancel))
        assertEquals(4001, answer(dapp, refused).getJSONObject("error").getInt("code"))

        val transaction = JSONObject().put("from", ADDRESS).put("to", "0x" + "22".repeat(20)).put("value", "0x2386f26fc10000")
        val sent = dapp.request("eth_sendTransaction", JSONArray().put(transaction))
        withPin(activity, activity.getString(R.string.confirm))
        val hash = answer(dapp, sent).getString("result")
        // The node the wallet broadcast to knows the returned hash, and the value it stores equals
        // the one requested.
        assertEquals("0x2386f26fc10000", (servers.rpc(1, "eth_getTransactionByHash", hash) as JSONObject).getString("value"))
        // The same transaction again, refused from its confirm dialog's Reject button, also gives
        // 4001.
        val rejected = dapp.request("eth_sendTransaction", JSONArray().put(transaction))
        AppFlow.awaitText(activity, activity.getString(R.string.reject))
        AppFlow.click(activity, activity.getString(R.string.reject))
        assertEquals(4001, answer(dapp, rejected).getJSONObject("error").getInt("code"))

        dapp.delete()
        // waitFor polls the condition; the first lambda builds the failure message from the texts
        // still shown.
        AppFlow.waitFor({ "the session stayed listed: ${AppFlow.allTexts(activity)}" }, { "Example dapp" !in AppFlow.allTexts(activity) })
    }

    private companion object {
        const val ADDRESS = "0x58A57ed9d8d624cBD12e2C467D34787555bB1b25"
        /**
         * Set at import and typed at each PIN prompt.
         */
        const val PIN = "48291637"
    }
}
