package app.chat

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.call.CallCoroutine
import app.lab.AccountRepository
import app.wallet.ui2.ServiceStarter
import cc.solulu.wallet.ComposeFrames
import cc.solulu.wallet.ui.chat.GroupCallActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The group chat's join opens the group call screen; its Hang up leaves the call and closes it. A
 * refused join is tried three times and opens no screen. A started call (CallCoroutine 9, as the
 * chat header's DispatchAction 7 launches it) keeps its key, takes the seat and rings the room.
 */
@RunWith(RobolectricTestRunner::class)
class GroupCallScreenTest {
    private val server = MockWebServer()
    private val call = """{"id":"call1","room_id":"!g1","active":true,"participants":2,"max_participants":8,"members":[{"user_id":"@me","mic_on":false}]}"""

    @Before
    fun setUp() {
        startChatServer(server, RuntimeEnvironment.getApplication())
        GroupCallManager.setCurrentCall(null)
        GroupCallManager.setBusy(false)
    }

    @After
    fun tearDown() = server.shutdown()

    /** The next request, the main looper pumped while the call code waits on it. */
    private fun request(): RecordedRequest {
        var waited = 0
        while (waited++ < 250) {
            server.takeRequest(20, TimeUnit.MILLISECONDS)?.let { return it }
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("no request")
    }

    private fun nodes(activity: GroupCallActivity): List<SemanticsNode> {
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        return (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun joiningOpensTheCallScreenWhoseHangUpLeaves() {
        val app = RuntimeEnvironment.getApplication()
        GroupCallManager.callsByRoom["!g1"] = parseRoom(JSONObject(call))!!
        server.enqueue(MockResponse().setBody("""{"call":$call}"""))
        server.enqueue(MockResponse().setBody("{}"))
        val group = GroupInfo("Team", 3, UserRole.MEMBER, "", "", "open", 0)
        ServiceStarter(app, ChatThread("!g1", group, "", 0, "", false, false, false, false), 1).invoke()

        assertEquals("call1", JSONObject(request().also { assertEquals("/v1/rooms/!g1/call/join", it.path) }.body.readUtf8()).getString("call_id"))
        var waited = 0
        while (GroupCallManager.currentCall() == null && waited++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GroupCallActivity::class.java.name, intent.component?.className)

        ComposeFrames.reset()
        val activity = Robolectric.buildActivity(GroupCallActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val texts = nodes(activity).flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Voice chat", "2/8 seats", "Hang up")))

        val hangUp = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Hang up" in it.texts() }
        hangUp.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("/v1/rooms/!g1/call/leave", request().path)
        assertNull(GroupCallManager.currentCall())
        assertTrue(activity.isFinishing)
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
    }

    @Test
    fun aRefusedJoinIsTriedThriceAndOpensNoScreen() {
        val app = RuntimeEnvironment.getApplication()
        GroupCallManager.callsByRoom["!g1"] = parseRoom(JSONObject(call))!!
        repeat(3) { server.enqueue(MockResponse().setResponseCode(403).setBody("""{"error":"call full"}""")) }
        val group = GroupInfo("Team", 3, UserRole.MEMBER, "", "", "open", 0)
        ServiceStarter(app, ChatThread("!g1", group, "", 0, "", false, false, false, false), 1).invoke()

        var waited = 0
        while (GroupCallManager.isBusy() && waited++ < 500) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertEquals(3, server.requestCount)
        assertEquals("call full", GroupCallManager.messageFlow.value)
        assertEquals(GroupCallPhase.IDLE, GroupCallManager.currentState().kind)
        assertNull(GroupCallManager.currentCall())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aStartedCallKeepsItsKeyJoinsAndRingsTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        server.enqueue(MockResponse().setBody("""{"call":${call.replace("call1", "g_new")}}"""))
        server.enqueue(MockResponse().setBody("""{"rang":2}"""))
        GroupCallManager.appContext = app
        GroupCallManager.setBusy(true)
        val group = GroupInfo("Team", 3, UserRole.OWNER, "", "", "open", 0)
        GroupCallManager.scope.launch(block = CallCoroutine("g_new", "a2V5", "!g1", group, null, 9))

        val join = request()
        assertEquals("/v1/rooms/!g1/call/join", join.path)
        assertEquals("g_new", JSONObject(join.body.readUtf8()).getString("call_id"))
        val ring = request()
        assertEquals("/v1/rooms/!g1/ring", ring.path)
        assertEquals("g_new", JSONObject(ring.body.readUtf8()).getString("call_id"))
        var waited = 0
        while (GroupCallManager.isBusy() && waited++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertFalse(GroupCallManager.isBusy())
        assertEquals("a2V5", GroupCallManager.getKey("g_new"))
        assertEquals("g_new", GroupCallManager.currentCall()?.id)
        runBlocking { GroupCallManager.leaveCall(false, null, 2) }
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
    }
}
