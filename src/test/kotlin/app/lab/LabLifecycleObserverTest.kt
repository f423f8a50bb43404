/*
 * Drives ProcessLifecycleOwner's registry by hand. ON_START must start AccountRepository's sync
 * loop and report online presence, ON_STOP must stop the loop and report offline, and a call
 * invite in a sync batch must make CallManager ring. A MockWebServer records every request as
 * "METHOD path body". It answers sync with an empty batch, or once with the queued invite, and
 * /v1/rooms with one direct room. setUp puts in a token, a plain machine and a logged-in state, so
 * the tests make no login request.
 */
package app.lab

import app.chat.startChatServer
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.CallManager
import app.chat.CallPhase
import app.chat.ChatStore2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/**
 * The process coming to the front starts the chat sync (and reports online), going to the back
 * stops it; a call invite in a sync batch rings.
 */
@RunWith(RobolectricTestRunner::class)
class LabLifecycleObserverTest {
    private val server = MockWebServer()
    private val paths: MutableList<String> = CopyOnWriteArrayList()
    @Volatile private var invite: JSONObject? = null
    private lateinit var context: Context

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                paths.add(request.method + " " + path + " " + request.body.readUtf8())
                val body = when {
                    path.startsWith("/v1/sync") -> {
                        // The invite is held back until ChatStore2 lists a thread, so it arrives
                        // after the room list has loaded.
                        val event = invite?.takeIf { ChatStore2.getThreads().isNotEmpty() }
                        // It is cleared once handed over, so exactly one sync batch carries it.
                        invite = if (event != null) null else invite
                        JSONObject().put("next_batch", "b1").put("events", org.json.JSONArray().apply { event?.let { put(it) } }).toString()
                    }
                    path == "/v1/rooms" -> """{"rooms":[{"room_id":"!dm","kind":"dm","members":[{"user_id":"@me:lab"},{"user_id":"@peer:lab","wallets":["0xPEER"]}]}]}"""
                    else -> "{}"
                }
                // Sync answers are delayed 50 ms, which paces the loop while the test polls.
                return MockResponse().setBody(body).setBodyDelay(if (path.startsWith("/v1/sync")) 50 else 0, TimeUnit.MILLISECONDS)
            }
        }
        context = RuntimeEnvironment.getApplication()
        startChatServer(server, context)
        AccountRepository.accessToken = "tok"
        AccountRepository.olmMachine = app.chat.plainMachine("@me:lab", "@me:lab", "@peer:lab")
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true)
    }

    /**
     * The process's lifecycle as the system moves it (Robolectric installs no content providers,
     * so androidx.startup's ProcessLifecycleInitializer does not attach it to the activities).
     */
    private fun process(event: Lifecycle.Event) = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)

    @After
    fun tearDown() {
        // ON_STOP stops the sync first, then any call still open is finished, so the next test
        // starts with no call.
        process(Lifecycle.Event.ON_STOP)
        if (CallManager.currentCall() != null) CallManager.finish(2, null)
        runBlocking { AccountRepository.resetLocalState(context, "test") }
        server.shutdown()
    }

    /**
     * Checks up to 250 times, about 5 s, idling the main looper each round so posted main-thread
     * work runs. It then asserts, with the recorded requests as the message.
     */
    private fun waitFor(what: () -> Boolean) {
        var waited = 0
        while (!what() && waited++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("$paths", what())
    }

    @Test
    fun foregroundRunsTheSyncAndBackgroundStopsIt() {
        process(Lifecycle.Event.ON_START)
        waitFor {
            // All three must hold at once: the state says syncing, a sync GET was made, and online
            // presence was sent.
            AccountRepository.state.value.syncing && paths.any { it.startsWith("GET /v1/sync") } &&
                paths.contains("PUT /v1/presence {\"presence\":\"online\"}")
        }

        process(Lifecycle.Event.ON_STOP)
        waitFor { !AccountRepository.state.value.syncing && paths.contains("PUT /v1/presence {\"presence\":\"offline\"}") }
    }

    @Test
    fun aCallInviteFromTheSyncRings() {
        val clear = JSONObject().put("type", "m.solulu.call")
            .put("content", JSONObject().put("action", "invite").put("call_id", "call-1").put("key", "k1").put("ts", System.currentTimeMillis()))
        // The invite is queued before ON_START, so the first sync after the room list loads
        // delivers it.
        invite = app.chat.syncedEvent("!dm", "@peer:lab", clear)
        process(Lifecycle.Event.ON_START)

        waitFor { CallManager.currentPhase().kind == CallPhase.RINGING }
        val call = CallManager.currentCall()!!
        assertEquals("call-1", call.id)
        // The call's conversation id is the room id !dm that the invite was synced in.
        assertEquals("!dm", call.conversationId)
        assertEquals("k1", call.key)
    }
}
