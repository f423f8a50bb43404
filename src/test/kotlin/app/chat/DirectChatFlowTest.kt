package app.chat

import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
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
 * A's typed reply reaches B's sync, and B's reaction to it A's.
 */
@RunWith(RobolectricTestRunner::class)
class DirectChatFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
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
        val b = ChatUser()

        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        val a = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        val resolve = JSONObject().put("addresses", org.json.JSONArray(listOf(a)))
        waitFor { b.request("POST", "/v1/identity/resolve", resolve).getJSONObject("resolved").has(a) }

        val room = b.request("POST", "/v1/rooms", JSONObject().put("kind", "dm").put("wallet_address", a)).getString("room_id")
        val machine = OlmMachine(b.userId, b.login.getString("device_id"), "", null)
        val content = machine.encrypt(room, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "hello A").toString())
        b.request("PUT", "/v1/rooms/$room/send", JSONObject().put("type", "m.room.encrypted").put("content", JSONObject(content)).put("txn_id", "t1"))
        waitFor { AccountRepository.state.value.messages.any { it.body == "hello A" } }
        AppFlow.navigate(activity, "chat/$room")
        AppFlow.awaitText(activity, "hello A")

        AppFlow.type(activity, "", "hi B")
        AppFlow.click(activity, "Send")
        var reply: JSONObject? = null
        waitFor {
            val events = b.request("GET", "/v1/sync").getJSONArray("events")
            reply = (0 until events.length()).map { events.getJSONObject(it) }.firstOrNull { "hi B" in it.toString() }
            reply != null && AccountRepository.state.value.messages.any { it.body == "hi B" && !it.pending }
        }

        // B's reaction to the reply shows on A's copy.
        val relation = JSONObject().put("rel_type", "m.annotation").put("event_id", reply!!.getString("event_id")).put("key", "👍")
        val reaction = machine.encrypt(room, "m.reaction", JSONObject().put("m.relates_to", relation).put("remove", false).toString())
        b.request("PUT", "/v1/rooms/$room/send", JSONObject().put("type", "m.room.encrypted").put("content", JSONObject(reaction)).put("txn_id", "t2"))
        waitFor { AccountRepository.state.value.messages.any { it.body == "hi B" && it.reactions["👍"] == listOf(b.userId) } }
    }
}
