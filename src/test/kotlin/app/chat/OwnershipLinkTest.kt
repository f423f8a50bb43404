/*
 * Runs the app's restart against a mock chat server that records every request's path and JSON
 * body. The test logs in with a fresh chat key and then drops the in-memory key and state, so the
 * start step has only what the phone stored. It then finds the link request and recovers its
 * signer from the signature. Finally it unlinks through the background task and runs the start
 * step again, checking the server's request list each time.
 */
package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.lab.LabState
import cc.solulu.wallet.MainActivity
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import java.util.concurrent.CopyOnWriteArrayList
import keystore.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Job 22: a chat account restored by its key on this phone; at the app's next start its start step
 * (StartupJob kind 4, as AppScreens builds it) links the wallet's address to it, signed by the chat
 * root key. Once the user unlinked the address (the emergency screen's unlink), a start leaves it
 * unlinked.
 */
@RunWith(RobolectricTestRunner::class)
class OwnershipLinkTest {
    private val server = MockWebServer()
    /**
     * The dispatcher adds to this list on the mock server's threads while the test reads it, hence
     * the copy-on-write list.
     */
    private val requests: MutableList<Pair<String, JSONObject>> = CopyOnWriteArrayList()

    /**
     * Clears the addresses and the account's local state so that a later test starts logged out
     * with no wallet.
     */
    @After
    fun tearDown() {
        WalletSession.addresses.value = emptyMap()
        runBlocking { AccountRepository.resetLocalState(RuntimeEnvironment.getApplication(), "test") }
        server.shutdown()
    }

    @Test
    fun startLinksTheWalletAddressToTheRestoredAccountUntilTheUserUnlinksIt() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Requests with no body are recorded as an empty object, so each entry parses.
                requests.add(path to JSONObject(request.body.readUtf8().ifEmpty { "{}" }))
                // The login answers user @u1:lab, the name the signed link text must carry. The
                // link and unlink calls both get the catch-all body.
                return MockResponse().setBody(
                    when (path) {
                        "/v1/login" -> """{"user_id":"@u1:lab","device_id":"DEV1","access_token":"tok1"}"""
                        "/v1/rooms" -> """{"rooms":[]}"""
                        "/v1/devices" -> """{"devices":[{"device_id":"DEV1"}]}"""
                        else -> """{"linked":true,"unlinked":true}"""
                    },
                )
            }
        }
        server.start()
        val context: Context = RuntimeEnvironment.getApplication()
        // Clearing first leaves only the server URL, so no preference kept by an earlier test
        // reaches this start.
        AccountRepository.getPreferences(context).edit().clear().putString("server_url", server.url("/").toString()).commit()
        val wallet = CoinType.Ethereum.deriveAddress(PrivateKey())
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to wallet)
        AndroidKeyStore.install()
        val chatKey = PrivateKey()
        AccountRepository.loginWithKey(context, chatKey)
        // The app starts again: only what the phone kept is left.
        AccountRepository.privateKey = null
        AccountRepository.state.value = LabState()
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()

        // The same start step runs again after the unlink, so both runs go through this call.
        StartupJob(activity, null, 4).run()

        val link = requests.single { it.first == "/v1/identity/link" }.second
        assertEquals(wallet.lowercase(), link.getString("wallet_address"))
        // This first link from a restored account is sent without takeover.
        assertFalse(link.getBoolean("takeover"))
        // The server can tell the chat identity's root key signed the link.
        val sig = Numeric.hexStringToByteArray(link.getString("root_signature"))
        // The text must match the app's message byte for byte, including the newlines and the
        // lowercased address.
        val text = "Solulu Chat link\nuser: @u1:lab\nwallet: ${wallet.lowercase()}"
        val signer = Sign.signedPrefixedMessageToKey(
            text.toByteArray(), Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)),
        )
        // Checking against the chat key's address, not the wallet's, shows the root key signed.
        // Keys.getAddress returns hex without 0x.
        assertEquals(CoinType.Ethereum.deriveAddress(chatKey).lowercase(), "0x" + Keys.getAddress(signer))
        assertTrue(AccountRepository.state.value.hasLinkedWallet)

        BackgroundTask.unlinkWallet()
        assertEquals(wallet.lowercase(), requests.single { it.first == "/v1/identity/unlink" }.second.getString("wallet_address"))
        assertFalse(AccountRepository.state.value.hasLinkedWallet)
        StartupJob(activity, null, 4).run()
        // Still one link request: the start after the unlink sent none.
        assertEquals(1, requests.count { it.first == "/v1/identity/link" })
    }
}
