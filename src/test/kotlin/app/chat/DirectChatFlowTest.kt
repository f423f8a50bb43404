package app.chat

import app.lab.AccountRepository
import app.util.HttpClients
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.TestKeyStore
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

/**
 * Jobs 10 and 11 from the program's start against the servers command: A imports a wallet, and the
 * app makes A's chat account and links A's address; B (its app's requests, sent as that app sends
 * them) opens a direct chat with A's address and writes; A's sync brings it into the conversation,
 * A's typed reply reaches B's sync.
 */
@RunWith(RobolectricTestRunner::class)
class DirectChatFlowTest {
    private val servers = LocalServers.start()
    private var token: String? = null

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    /** B's app's request to the chat server (with B's login token). */
    private fun b(method: String, path: String, body: JSONObject? = null): JSONObject {
        val request = Request.Builder().url("https://links.example$path")
            .method(method, body?.toString()?.toRequestBody(HttpClients.jsonMediaType))
        token?.let { request.header("Authorization", "Bearer $it") }
        return HttpClients.client.newCall(request.build()).execute().use { JSONObject(it.body!!.string().also { text -> check(it.isSuccessful) { text } }) }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out: ${AccountRepository.state.value.log}" }
            Thread.sleep(20)
            AppFlow.idle()
        }
    }

    @Test
    fun aTextFromBShowsAndAsReplyReachesB() {
        val key = PrivateKey()
        val address = CoinType.Ethereum.deriveAddress(key).lowercase()
        val ts = System.currentTimeMillis()
        val login = b("POST", "/v1/login", JSONObject().put("wallet_address", address).put("ts", ts)
            .put("root_signature", AccountRepository.signMessage("Solulu Chat login\nwallet: $address\nts: $ts", key)))
        token = login.getString("access_token")
        val user = login.getString("user_id")

        TestKeyStore.install()
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        val a = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        val resolve = JSONObject().put("addresses", org.json.JSONArray(listOf(a)))
        waitFor { b("POST", "/v1/identity/resolve", resolve).getJSONObject("resolved").has(a) }

        val room = b("POST", "/v1/rooms", JSONObject().put("kind", "dm").put("wallet_address", a)).getString("room_id")
        val machine = OlmMachine(user, login.getString("device_id"), "", null)
        val content = machine.encrypt(room, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "hello A").toString())
        b("PUT", "/v1/rooms/$room/send", JSONObject().put("type", "m.room.encrypted").put("content", JSONObject(content)).put("txn_id", "t1"))
        waitFor { AccountRepository.state.value.messages.any { it.body == "hello A" } }
        AppFlow.navigate(activity, "chat/$room")
        AppFlow.awaitText(activity, "hello A")

        AppFlow.type(activity, "", "hi B")
        AppFlow.click(activity, "Send")
        waitFor {
            val events = b("GET", "/v1/sync").getJSONArray("events")
            (0 until events.length()).any { "hi B" in events.getJSONObject(it).toString() }
        }
    }
}
