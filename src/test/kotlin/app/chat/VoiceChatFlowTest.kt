package app.chat

import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import cc.solulu.wallet.ui.chat.GroupCallActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.LocalServers

/**
 * Job 19 from the program's start against the servers command: in a group with B, A starts a voice
 * chat from the conversation (the call screen opens on its one seat); B (its app's requests) sees it
 * in its room list and joins, and A's screen shows two seats; B raises a hand and A sees it, then lowers it from B's seat; A turns
 * its microphone off and B's room list has it off; B leaves and A's screen shows one seat.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceChatFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun waitFor(done: () -> Boolean) = AppFlow.waitFor({ "timed out: ${AccountRepository.state.value.log}" }, done, running = true)

    private fun awaitText(activity: android.app.Activity, text: String) =
        waitFor { AppFlow.layoutWindows(); text in AppFlow.allTexts(activity) }

    @Test
    fun aStartsAVoiceChatThatBJoinsAndLeaves() {
        val b = ChatUser()
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        val a = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        waitFor { b.request("POST", "/v1/identity/resolve", JSONObject().put("addresses", JSONArray(listOf(a)))).getJSONObject("resolved").has(a) }
        // B's group with A, A an admin there (a member may not start a voice chat).
        val room = b.request("POST", "/v1/rooms", JSONObject().put("name", "Friends").put("invite", JSONArray(listOf(a)))).getString("room_id")
        b.request("POST", "/v1/rooms/$room/role", JSONObject().put("user", a).put("role", "admin"))

        // A starts the voice chat from the group's conversation (the input bar's attachment sheet).
        AppFlow.click(activity, activity.getString(R.string.messages))
        awaitText(activity, "Friends")
        AppFlow.click(activity, "Friends")
        AppFlow.click(activity, activity.getString(R.string.attach_media))
        AppFlow.click(activity, activity.getString(R.string.gc_voice_chat))
        AppFlow.click(activity, activity.getString(R.string.confirm))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { GroupCallManager.currentCall() != null }
        Robolectric.buildActivity(GroupCallActivity::class.java, generateSequence { app.nextStartedActivity }.first { it.component?.className == GroupCallActivity::class.java.name }).setup()
        awaitText(activity, "1/150 seats")

        // B sees it in its room list and joins; A sees two seats (A's heartbeat brings them), then B's hand.
        fun bCall() = b.request("GET", "/v1/rooms").getJSONArray("rooms").let { rooms -> (0 until rooms.length()).map { rooms.getJSONObject(it) } }
            .first { it.getString("room_id") == room }.optJSONObject("call")
        val callId = bCall()!!.getString("id")
        b.request("POST", "/v1/rooms/$room/call/join", JSONObject().put("call_id", callId).put("name", ""))
        awaitText(activity, "2/150 seats")
        b.request("POST", "/v1/rooms/$room/call/hand", JSONObject().put("call_id", callId).put("up", true))
        val bSeat = b.address.let { "${it.take(6)}…${it.takeLast(4)}" }
        awaitText(activity, "$bSeat · 🔇 ✋")
        // A, an admin, lowers B's hand from B's seat (the seat's sheet).
        AppFlow.click(activity, "$bSeat · 🔇 ✋")
        AppFlow.click(activity, activity.getString(R.string.gc_lower_hand))
        awaitText(activity, "$bSeat · 🔇")

        // A mutes: B's room list has A's microphone off. B leaves: A sees one seat.
        AppFlow.click(activity, activity.getString(R.string.gc_close_mic))
        waitFor { bCall()!!.getJSONArray("members").getJSONObject(0).getBoolean("mic_on").not() }
        b.request("POST", "/v1/rooms/$room/call/leave", JSONObject().put("call_id", callId))
        awaitText(activity, "1/150 seats")
        assertFalse(bSeat in AppFlow.allTexts(activity).joinToString())
    }
}
