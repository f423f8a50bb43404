package app.chat

import android.Manifest
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import cc.solulu.wallet.StartApp
import cc.solulu.wallet.core.CallService
import cc.solulu.wallet.ui.chat.CallActivity
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.LocalServers

/**
 * Job 18 from the program's start against the servers command: A calls B from their conversation
 * (the call screen shows "Calling…", the call service runs); B (its app's requests: the signals, its
 * room token, LiveKit's client) answers and joins the call's room, and A's call is connected with its
 * running time; A hangs up, B gets the hangup and the call record. A second call B declines ends on
 * A's side as declined.
 */
@RunWith(RobolectricTestRunner::class)
class CallFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun waitFor(done: () -> Boolean) = AppFlow.waitFor({ "timed out: ${AccountRepository.state.value.log}" }, done, running = true)

    private fun awaitText(activity: android.app.Activity, text: String) = waitFor { text in AppFlow.allTexts(activity) }

    /** B's call signal [action] for [callId] into [room], as B's app sends it (encrypted, ephemeral). */
    private fun ChatUser.signal(machine: OlmMachine, room: String, action: String, callId: String, key: String? = null) {
        val content = JSONObject().put("action", action).put("call_id", callId).put("key", key)
        val encrypted = JSONObject(machine.encrypt(room, "m.solulu.call", content.toString()))
        request("PUT", "/v1/rooms/$room/send", JSONObject().put("type", "m.room.encrypted").put("content", encrypted)
            .put("txn_id", UUID.randomUUID().toString()).put("ephemeral", true))
    }

    /** The content of the first event of B's sync that [matches]. */
    private fun ChatUser.receives(matches: (JSONObject) -> Boolean): JSONObject {
        var found: JSONObject? = null
        waitFor {
            val events = request("GET", "/v1/sync").getJSONArray("events")
            found = (0 until events.length()).map { events.getJSONObject(it).getJSONObject("content") }.firstOrNull(matches)
            found != null
        }
        return found!!
    }

    /** The call screens opened, closed (as the device closes a finished one) before A's app leaves the foreground. */
    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<CallActivity>>()

    /** A taps the conversation's call button: the call screen opens on "Calling…"; B gets the invite (not [earlier]'s), its call id. */
    private fun call(activity: android.app.Activity, b: ChatUser, earlier: String? = null): String {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppFlow.click(activity, activity.getString(R.string.call_voice))
        generateSequence { app.nextStartedService }.first { it.component?.className == CallService::class.java.name }
        screens += Robolectric.buildActivity(CallActivity::class.java, generateSequence { app.nextStartedActivity }.first { it.component?.className == CallActivity::class.java.name }).setup()
        awaitText(activity, activity.getString(R.string.call_dialing))
        return b.receives { it.optString("action") == "invite" && it.optString("key").isNotEmpty() && it.optString("call_id") != earlier }.getString("call_id")
    }

    @Test
    fun aCallsBWhoAnswersThenDeclines() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val b = ChatUser()
        val machine = OlmMachine(b.userId, b.login.getString("device_id"), "", null)
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        val a = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        waitFor { b.request("POST", "/v1/identity/resolve", JSONObject().put("addresses", JSONArray(listOf(a)))).getJSONObject("resolved").has(a) }
        AppFlow.navigate(activity, "chatnew")
        AppFlow.type(activity, "", b.address)
        AppFlow.click(activity, activity.getString(R.string.start_chatting))
        waitFor { AppFlow.navController(activity).currentDestination?.route == "chat/{threadId}" }
        val room = AppFlow.navController(activity).currentBackStackEntry!!.arguments!!.getString("threadId")!!

        // B answers and joins the call's room with the token the chat server gives it: A's call connects.
        val first = call(activity, b)
        b.signal(machine, room, "accept", first)
        val grant = b.request("POST", "/v1/call/token", JSONObject().put("v", 1).put("inboxId", b.userId).put("callId", first))
        val peer: Room = LiveKit.create(app)
        CoroutineScope(Dispatchers.IO).launch { peer.connect(grant.getString("url"), grant.getString("token")) }
        waitFor { CallManager.currentPhase().kind == CallPhase.ACTIVE }
        waitFor { AppFlow.allTexts(activity).any { it.matches(Regex("0:0[1-9]")) } }

        // A hangs up: B gets the hangup and the call record.
        AppFlow.click(activity, activity.getString(R.string.call_hang_up))
        b.receives { it.optString("action") == "hangup" && it.optString("call_id") == first }
        b.receives { it.optJSONObject("call_log")?.optString("outcome") == "completed" }
        peer.disconnect()
        waitFor { CallManager.currentCall() == null }

        // A second call B declines: A's side ends as declined.
        val second = call(activity, b, first)
        b.signal(machine, room, "reject", second)
        awaitText(activity, activity.getString(R.string.call_declined_by_peer))
        b.receives { it.optJSONObject("call_log")?.optString("outcome") == "declined" }
        waitFor { CallManager.currentCall() == null }

        // B calls A while A's app is in the background: the servers' ring pushes the call to A's device, whose
        // IncomingCallHandler rings it and opens the call screen; A answers once the invite brought the key.
        waitFor { PushManager.prefs(activity).getString("uploadedChatIdentity", "")!!.startsWith("@") }
        screens.forEach { it.pause().stop().destroy() }
        StartApp.controller.pause().stop()
        waitFor { CallManager.isAppInBackground() }
        val third = UUID.randomUUID().toString()
        b.signal(machine, room, "invite", third, "bWVkaWEga2V5")
        b.request("POST", "/v1/rooms/$room/ring", JSONObject().put("call_id", third))
        var ringing: android.content.Intent? = null
        waitFor { ringing = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CallActivity::class.java.name }; ringing != null }
        val screen = Robolectric.buildActivity(CallActivity::class.java, ringing).setup().get()
        assertEquals(CallPhase.RINGING, CallManager.currentPhase().kind)
        waitFor { CallManager.currentCall()?.key == "bWVkaWEga2V5" }
        AppFlow.click(screen, screen.getString(R.string.call_answer))
        b.receives { it.optString("action") == "accept" && it.optString("call_id") == third }
        val grant3 = b.request("POST", "/v1/call/token", JSONObject().put("v", 1).put("inboxId", b.userId).put("callId", third))
        val peer3: Room = LiveKit.create(app)
        CoroutineScope(Dispatchers.IO).launch { peer3.connect(grant3.getString("url"), grant3.getString("token")) }
        waitFor { AppFlow.allTexts(screen).any { it.matches(Regex("0:0[3-9]")) } }
        peer3.disconnect()
    }
}
