/*
 * Exercises an incoming call against MockWebServer. setUp signs into "!dm" through CallTestRoom,
 * clears any leftover call and moves the process lifecycle down to CREATED so the app counts as
 * backgrounded. The test passes an invite to handleCallSignal, builds CallActivity from the intent
 * that was started, checks the caller and the buttons, and clicks Answer. It then waits for the
 * accept send and checks the phase is CONNECTING. tearDown ends the call, lets the idle reset run
 * and clears local state on CallManager's scope while pumping the looper.
 */
package app.chat

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.lab.AccountRepository
import cc.solulu.wallet.ui.chat.CallActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** An incoming call in the background opens the call screen; its Answer button answers it. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    private val server = MockWebServer()
    private lateinit var context: Context

    @Before
    fun setUp() {
        server.start()
        context = RuntimeEnvironment.getApplication()
        CallTestRoom.signIn(context, server)
        // No call left over from an earlier test (its reset to IDLE waits on a looper gone since).
        CallManager.setCurrentCall(null)
        CallManager.setPhase(Phase(CallPhase.IDLE, ""))
        // The app in the background, where a ringing call opens the call screen.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Lowered only when at least STARTED, so the state is never moved upward.
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.currentState = Lifecycle.State.CREATED
    }

    @After
    fun tearDown() {
        CallManager.finish(2, null)
        // 1.5 s of looper time lets the delayed return to IDLE run, as the ring-timeout test
        // shows.
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        ChatStore2.threadList.value = emptyList()
        // On the main looper (the call's sends resume there), pumped until done.
        val reset = CallManager.scope.launch { AccountRepository.resetLocalState(context, "test") }
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 s; the server shuts down
        // afterwards even if the reset has not finished.
        var waited = 0
        while (!reset.isCompleted && waited++ < 500) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        server.shutdown()
    }

    private fun nodes(activity: CallActivity): List<SemanticsNode> {
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        return (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * Only this node's own texts; children are not included.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun anIncomingCallIsAnsweredOnTheCallScreen() {
        // The accept's send is answered; the room's token request, launched beside it, never is
        // (whichever reaches the server first).
        server.dispatcher = object : Dispatcher() {
            // Only sends are answered; every other request is held open with no response, so
            // nothing after the accept completes.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("/send")) MockResponse().setBody("""{"event_id":"${'$'}e1"}""")
                else MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        }
        // An invite for call "call-answered" with key "k1" in "!dm"; with the app backgrounded,
        // the next started activity must be the call screen.
        handleCallSignal(context, CallSignal("invite", "call-answered", key = "k1"), false, "!dm", System.currentTimeMillis())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val texts = nodes(activity).flatMap { it.texts() }
        // "0xPEER" is the display name that CallTestRoom gives the direct chat's peer.
        assertTrue(texts.toString(), texts.containsAll(listOf("0xPEER", "Incoming voice call", "Decline", "Answer")))

        // The "Answer" label may sit on a child node, so the texts of the node and of its children
        // are both searched.
        val answer = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Answer" in it.texts() + it.children.flatMap { c -> c.texts() } }
        answer.config[SemanticsActions.OnClick].action!!.invoke()
        // The accept (the room's token request, unanswered here, goes beside it).
        fun takeSend() = server.takeRequest(20, TimeUnit.MILLISECONDS)?.takeIf { it.path!!.endsWith("/send") }
        var send = takeSend()
        var waited = 0
        // Up to 250 looks, each idling the looper so the send's coroutine can resume on the main
        // thread.
        while (send == null && waited++ < 250) {
            ShadowLooper.idleMainLooper()
            send = takeSend()
        }

        assertNotNull(send)
        val signal = sentEvent(send!!.body.readUtf8()).getJSONObject("content")
        assertEquals("accept", signal.getString("action"))
        assertEquals("call-answered", signal.getString("call_id"))
        assertEquals(CallPhase.CONNECTING, CallManager.currentPhase().kind)
        // Destroys the call screen so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
