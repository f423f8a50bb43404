/*
 * Signs in against a MockWebServer through CallTestRoom and rings an incoming call with an invite
 * signal. It then runs SyncContinuation on CallManager's scope and waits for the reject that this
 * sends. Teardown empties ChatStore2's thread list, resets AccountRepository's local state and
 * shuts the server down.
 */
package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.resources.StringResources
import cc.solulu.wallet.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** An incoming call that rings is declined on the call screen: the caller is told over the chat server. */
@RunWith(RobolectricTestRunner::class)
class DeclineCallTest {
    private val server = MockWebServer()
    private lateinit var context: Context

    @Before
    fun setUp() {
        server.start()
        context = RuntimeEnvironment.getApplication()
        CallTestRoom.signIn(context, server)
    }

    @After
    fun tearDown() {
        ChatStore2.threadList.value = emptyList()
        runBlocking { AccountRepository.resetLocalState(context, "test") }
        server.shutdown()
    }

    @Test
    fun decliningARingingCallSendsTheReject() {
        // Answer for the reject's send to the room.
        server.enqueue(MockResponse().setBody("""{"event_id":"${'$'}e1"}"""))
        // An invite for call id call-declined in room !dm, timed now, makes CallManager ring.
        handleCallSignal(context, CallSignal("invite", "call-declined", key = "k1"), false, "!dm", System.currentTimeMillis())
        val call = CallManager.currentCall()!!
        assertEquals(CallPhase.RINGING, CallManager.currentPhase().kind)

        CallManager.scope.launch { SyncContinuation(4, call).run() }
        // Polls 20 ms at a time, idling the main looper between tries, for at most 251 tries or
        // about 5 seconds.
        var send = server.takeRequest(20, TimeUnit.MILLISECONDS)
        var waited = 0
        while (send == null && waited++ < 250) {
            ShadowLooper.idleMainLooper()
            send = server.takeRequest(20, TimeUnit.MILLISECONDS)
        }

        assertNotNull(send)
        assertEquals("/v1/rooms/!dm/send", send!!.path)
        val signal = sentEvent(send.body.readUtf8()).getJSONObject("content")
        assertEquals("reject", signal.getString("action"))
        assertEquals("call-declined", signal.getString("call_id"))
        // The call ends with the declined text but stays current until the main looper moves 1.5 s
        // on.
        assertEquals(Phase(CallPhase.ENDED, StringResources.getString(R.string.call_declined)), CallManager.currentPhase())
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        assertEquals(null, CallManager.currentCall())
    }
}
