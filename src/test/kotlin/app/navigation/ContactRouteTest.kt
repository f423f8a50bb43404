/*
 * Tests the contact page at chatcontact/@bob:lab on AppFlow's graph, shown in a bare
 * ComponentActivity. Each test is signed in to the direct room !r, which a MockWebServer serves.
 * One test taps Send message and polls until navigation reaches chat/{threadId} with threadId !r.
 * The other goes through the report dialog and its confirm and waits until the page is left.
 * serveBobsRoom sets the dispatcher, which each test does before signInToDirectRoom so that the
 * sign-in's room list already contains bob.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.ComposeFrames
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 13: a contact's page (route chatcontact/{inboxId}) sends a message in the direct chat with them. */
@RunWith(RobolectricTestRunner::class)
class ContactRouteTest {
    private val server = MockWebServer()
    /**
     * Runs before the activity below is built, because property initializers run in order.
     */
    init { ComposeFrames.reset() }
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun signOut() {
        // The chat session's inbox id is cleared along with the account state, so the next test
        // starts without it.
        app.chat.ChatSession.inboxId.value = null
        runBlocking { AccountRepository.resetLocalState(activity, "test") }
        server.shutdown()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ComposeFrames.reset()
    }

    @Test
    fun sendMessageOpensTheDirectChat() {
        // The resolve answer maps @bob:lab to itself.
        serveBobsRoom("/v1/identity/resolve" to """{"resolved":{"@bob:lab":"@bob:lab"}}""")
        signInToDirectRoom(server, activity)
        val nav = AppFlow.showGraph(activity)
        nav.navigate("chatcontact/@bob:lab")
        AppFlow.idle()
        // Picks the last clickable node whose texts include "Send message" and runs its click
        // action.
        AppFlow.nodes(activity).last { "Send message" in AppFlow.texts(it) && it.config.getOrNull(
            androidx.compose.ui.semantics.SemanticsActions.OnClick) != null }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        // Polls for up to 10 s. check throws IllegalStateException naming the route the app is
        // still on.
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination?.route != "chat/{threadId}") {
            check(System.currentTimeMillis() < end) { "still on ${nav.currentDestination?.route}" }
            Thread.sleep(10)
            AppFlow.idle()
        }
        // The conversation opened must be !r, the direct room with bob from /v1/rooms.
        assertEquals("!r", nav.currentBackStackEntry?.arguments?.getString("threadId"))
    }

    /** The report's result: its button (the first commit's ComposeBranchLambda 1, ToggleResetAction) closes it and, the peer blocked, leaves the page. */
    @Test
    fun reportResultLeavesThePage() {
        serveBobsRoom()
        signInToDirectRoom(server, activity)
        val nav = AppFlow.showGraph(activity)
        nav.navigate("chatcontact/@bob:lab")
        AppFlow.idle()
        AppFlow.click(activity, activity.getString(cc.solulu.wallet.R.string.report))
        AppFlow.click(activity, activity.getString(cc.solulu.wallet.R.string.report))
        AppFlow.awaitText(activity, activity.getString(cc.solulu.wallet.R.string.confirm))
        AppFlow.click(activity, activity.getString(cc.solulu.wallet.R.string.confirm))
        // Waits until the route is no longer the contact page; the first lambda gives the failure
        // message.
        AppFlow.waitFor({ "still on ${nav.currentDestination?.route}" }, { nav.currentDestination?.route != "chatcontact/{inboxId}" })
        assertNotEquals("chatcontact/{inboxId}", nav.currentDestination?.route)
    }

    /** The chat server: the direct room with bob, and [more] answers by path; "{}" else. */
    private fun serveBobsRoom(vararg more: Pair<String, String>) {
        server.dispatcher = object : Dispatcher() {
            // Paths that are neither /v1/rooms nor in more get "{}". When two pairs share a path,
            // toMap keeps the last one.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when (request.path) {
                "/v1/rooms" -> """{"rooms":[{"room_id":"!r","kind":"dm","my_consent":"allowed",
                    "members":[{"user_id":"@me:lab"},{"user_id":"@bob:lab","wallets":["0xb0b"]}]}]}"""
                else -> more.toMap()[request.path] ?: "{}"
            })
        }
    }
}
