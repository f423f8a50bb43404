package app.chat

import app.lab.AccountRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A group call seat: join, the hand and mic toggles of the member menu, then leave. */
@RunWith(RobolectricTestRunner::class)
class GroupCallSeatTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        startChatServer(server, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun answer(handAt: Long) = MockResponse().setBody(
        """{"call":{"id":"call1","room_id":"!r1","active":true,"members":[{"user_id":"@me","mic_on":true,"hand_at":$handAt}]}}""",
    )

    private fun body(path: String): JSONObject {
        val request = server.takeRequest()
        assertEquals(path, request.path)
        return JSONObject(request.body.readUtf8())
    }

    @Test
    fun joinRaiseHandMuteAndLeave() = runBlocking {
        repeat(3) { server.enqueue(answer(if (it == 1) 5L else 0L)) }
        server.enqueue(MockResponse().setBody("{}"))

        GroupCallManager.joinWithRetry("!r1", "call1", "me")
        assertEquals("call1", body("/v1/rooms/!r1/call/join").getString("call_id"))
        assertEquals(GroupCallPhase.ACTIVE, GroupCallManager.currentState().kind)

        val me = GroupCallManager.currentCall()!!.members.single()
        PreferenceJob(me, 0).run()
        assertEquals(true, body("/v1/rooms/!r1/call/hand").getBoolean("up"))
        PreferenceJob(me, 1).run()
        val mic = body("/v1/rooms/!r1/call/mic")
        assertEquals(false, mic.getBoolean("on"))
        assertEquals("@me", mic.getString("user_id"))

        GroupCallManager.leaveCall(true, null, 2)
        body("/v1/rooms/!r1/call/leave")
        assertNull(GroupCallManager.currentCall())
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        assertEquals(GroupCallPhase.IDLE, GroupCallManager.currentState().kind)
    }
}
