/*
 * Drives the "mynickname" route against a MockWebServer chat server. The test signs in with a
 * token and two rooms, types a padded nickname into the first text field and presses Save. It then
 * polls until navigation reaches "welcome", and checks the stored nickname and that both rooms
 * received a send, the second carrying the profile card. ComposeFrames is reset before the
 * activity is built and again at teardown, after the activity is destroyed.
 */
package app.account

import cc.solulu.wallet.AppFlow
import app.chat.startChatServer
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import app.lab.AccountRepository
import app.lab.LabRoom
import app.lab.LabState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 14: the profile of route mynickname is saved on the phone and its card published into the rooms. */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteTest {
    private val server = MockWebServer()
    /**
     * Initializers run in declaration order, so this reset happens before the activity on the next
     * line is built.
     */
    init { cc.solulu.wallet.ComposeFrames.reset() }
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun signOut() {
        // runBlocking makes teardown wait for the suspending reset before the server shuts down.
        runBlocking { AccountRepository.resetLocalState(activity, "test") }
        server.shutdown()
        // The frames the screen still asked for run now, so the next test's activity gets its own.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        cc.solulu.wallet.ComposeFrames.reset()
    }

    @Test
    fun aSavedNicknameIsKeptAndItsCardReachesEachRoom() {
        startChatServer(server, activity.applicationContext)
        AccountRepository.accessToken = "tok"
        AccountRepository.olmMachine = app.chat.plainMachine("@me:lab", "@me:lab", "@bob:lab")
        // The two rooms differ only in their id; both list @me and @bob as members.
        fun room(id: String) = LabRoom(id, "group", "", listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "member",
            "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true, rooms = listOf(room("!a"), room("!b")))
        // Room !a's send fails; !b still gets the card.
        server.enqueue(MockResponse().setResponseCode(500))
        // MockWebServer answers in enqueue order, so the first send (room !a, by the path check
        // below) gets the 500 and the second gets the event id.
        server.enqueue(MockResponse().setBody("""{"event_id":"${'$'}p"}"""))

        val nav = AppFlow.showGraph(activity)
        nav.navigate("mynickname")
        // Frames and the navigation's fade follow the main looper's clock.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The text has spaces on both sides; the check at the end expects "Alice", so the saved
        // nickname must be trimmed.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("  Alice "))
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one clickable node shows "Save".
        nodes().single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        // Up to 250 rounds, each sleeping 10 ms and advancing the looper 20 ms, so background work
        // from the save can finish before the check fails with "not saved".
        var tries = 0
        while (nav.currentDestination?.route != "welcome") {
            check(tries++ < 250) { "not saved" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }

        assertEquals("Alice", activity.getSharedPreferences("solulu_cache", 0).getString("chat.mynickname", null))
        // Each takeRequest waits up to 5 s; the !! fails the test if fewer than two requests
        // arrived.
        val paths = (1..2).map { server.takeRequest(5, TimeUnit.SECONDS)!! }
        assertEquals(listOf("/v1/rooms/!a/send", "/v1/rooms/!b/send"), paths.map { it.path })
        // Only the later send, to room !b, is read, because the earlier one got the 500.
        val card = app.chat.sentEvent(paths.last().body.readUtf8())
        assertEquals("m.solulu.profile", card.getString("type"))
        assertEquals("Alice", card.getJSONObject("content").getString("nick"))
    }

    /**
     * Reads the merged semantics tree from the root of the ComposeView that setContent placed
     * under the content view.
     */
    private fun nodes(): List<SemanticsNode> =
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
}
