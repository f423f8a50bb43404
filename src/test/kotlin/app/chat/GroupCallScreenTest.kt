package app.chat

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.lab.AccountRepository
import app.wallet.ui2.ServiceStarter
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.ComposeFrames
import cc.solulu.wallet.ui.chat.GroupCallActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
 * refused join is tried three times and opens no screen. The input bar's start (its attachment sheet's
 * voice chat, confirmed: DispatchAction 7, which launches CallCoroutine 9) joins under a new call id with its key kept and rings the room.
 */
@RunWith(RobolectricTestRunner::class)
class GroupCallScreenTest {
    private val server = MockWebServer()
    private val call = """{"id":"call1","room_id":"!g1","active":true,"participants":2,"max_participants":8,"members":[{"user_id":"@me","mic_on":false}]}"""

    @Before
    fun setUp() {
        // Chat work an earlier test left running (its login, its sync) would point the app at that test's server.
        AccountRepository.stopSyncLoop()
        AccountRepository.scope.coroutineContext.cancelChildren()
        // Calls still open from earlier tests hold OkHttp's five places per host (every test server is localhost).
        app.util.HttpClients.client.dispatcher.cancelAll()
        // A pooled connection to an earlier test's server on the same port would take this test's requests to no one.
        app.util.HttpClients.client.connectionPool.evictAll()
        startChatServer(server, RuntimeEnvironment.getApplication())
        // A one-to-one call another test left would make the start refuse (busy).
        CallManager.setCurrentCall(null)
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
        server.enqueue(MockResponse().setBody("{}"))
        val group = GroupInfo("Team", 3, UserRole.MEMBER, "", "", "open", 0)
        ServiceStarter(app, ChatThread("!g1", group, "", 0, "", false, false, false, false), 1).invoke()

        assertEquals("call1", JSONObject(request().also { assertEquals("/v1/rooms/!g1/call/join", it.path) }.body.readUtf8()).getString("call_id"))
        // Then the call's LiveKit token (answered with none here: the seat stays without a room).
        assertEquals("/v1/call/token", request().path)
        var waited = 0
        while (GroupCallManager.currentCall() == null && waited++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GroupCallActivity::class.java.name, intent.component?.className)

        ComposeFrames.reset()
        val controller = Robolectric.buildActivity(GroupCallActivity::class.java, intent).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val texts = nodes(activity).flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Voice chat", "2/8 seats", "Hang up")))

        val hangUp = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Hang up" in it.texts() }
        hangUp.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("/v1/rooms/!g1/call/leave", request().path)
        assertNull(GroupCallManager.currentCall())
        assertTrue(activity.isFinishing)
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        // A call screen left open keeps later tests' main-dispatcher coroutines from running (as CallScreenTest's did).
        controller.pause().stop().destroy()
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
    fun theAttachmentSheetStartsACallThatTakesTheSeatAndRingsTheRoom() {
        val calls = java.util.concurrent.LinkedBlockingQueue<RecordedRequest>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/rooms/!g1/call/join" -> {
                    calls.add(request)
                    val id = JSONObject(request.body.clone().readUtf8()).getString("call_id")
                    MockResponse().setBody("""{"call":${call.replace("call1", id)}}""")
                }
                "/v1/rooms/!g1/ring" -> MockResponse().setBody("""{"rang":2}""").also { calls.add(request) }
                else -> MockResponse().setBody("{}")
            }
        }
        val group = GroupInfo("Team", 3, UserRole.OWNER, "", "", "open", 0)
        ChatStore2.threadList.value = listOf(ChatThread("!g1", group, "", 0, "", false, false, false, false))
        GroupCallManager.callsByRoom.remove("!g1")
        ComposeFrames.reset()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { app.wallet.ui3.ChatRoomScreen("!g1", rememberNavController()) {} }
        ShadowLooper.idleMainLooper()
        fun click(text: String) {
            AppFlow.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && (text in it.texts() || text in AppFlow.descriptions(it)) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        // The input bar's attachment sheet: its voice chat tile asks first.
        click("Attach media")
        click("Voice chat")
        click("Confirm")

        // The next call request, the main looper pumped (its clock moved on, so the open screen's frames run) while the call code waits on it.
        fun next(): RecordedRequest {
            repeat(1000) {
                calls.poll(20, TimeUnit.MILLISECONDS)?.let { return it }
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            }
            error("no request: ${GroupCallManager.messageFlow.value}, call ${GroupCallManager.currentCall()?.id}, busy ${GroupCallManager.isBusy()}, http running ${app.util.HttpClients.client.dispatcher.runningCalls().map { it.request().url }} queued ${app.util.HttpClients.client.dispatcher.queuedCallsCount()}, server ${server.url("/")}\n${CallDiagLog.dumpLines().takeLast(3000)}")
        }
        val join = next()
        val id = JSONObject(join.body.readUtf8()).getString("call_id")
        assertTrue(id, id.startsWith("g_"))
        val ring = next()
        assertEquals("/v1/rooms/!g1/ring", ring.path)
        assertEquals(id, JSONObject(ring.body.readUtf8()).getString("call_id"))
        var waited = 0
        while (GroupCallManager.isBusy() && waited++ < 250) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(id, GroupCallManager.currentCall()?.id)
        assertEquals(44, GroupCallManager.getKey(id)?.length)
        runBlocking { GroupCallManager.leaveCall(false, null, 2) }
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        controller.pause().stop().destroy()
    }
}
