/*
 * Renders a group's join-request row for a single requester in a lazy list, reads the shown texts
 * from the Compose semantics tree, then clicks "Add" and checks that the mock chat server received
 * a POST to that room's approve endpoint for that user. The row answers only for a synced room, so
 * the test adds a LabRoom with the thread's id to AccountRepository's shared state first. tearDown
 * removes that room again, clears appContext and shuts the server down, which leaves the shared
 * state as it was for later tests.
 */
package app.wallet.ui2

import app.chat.startChatServer
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.chat.ChatThread
import app.chat.Dm
import app.lab.AccountRepository
import app.lab.JoinRequestItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** A group's join request row (job 12) shows the requester and approves through the chat server. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class EntryRowContentTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        AccountRepository.appContext = null
        // Only the room with this test's id is filtered out, so rooms that other code put in the
        // shared state stay.
        AccountRepository.state.value = AccountRepository.state.value.let { it.copy(rooms = it.rooms.filter { r -> r.id != "!room:links.example" }) }
        server.shutdown()
    }

    @Test
    fun addApprovesTheRequestOnTheServer() {
        // Every request gets the same JSON reply, whatever its path. The approve call therefore
        // succeeds, and any room sync sees an empty list.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "application/json").setBody("{\"rooms\":[]}")
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        startChatServer(server, activity.application)
        val user = "@0xab12cd34ef567890ab12cd34ef567890ab12cd34:links.example"
        val items = listOf(JoinRequestItem(0L, user, arrayListOf("0xab12cd34ef567890ab12cd34ef567890ab12cd34")))
        val thread = ChatThread("!room:links.example", Dm("", ""), "", 0L, "", false, false, false, false)
        // The row answers the request of the synced room that the thread names.
        val room = app.lab.LabRoom(thread.id, "group", "Friends", listOf(user), emptyList(), 1, "", emptyList(), "owner",
            "allowed", emptyMap(), "", emptyMap(), "approval", 1, 0L, null)
        AccountRepository.state.value = AccountRepository.state.value.let { it.copy(rooms = it.rooms + room) }
        val loading = mutableStateOf<String?>(null)
        val snackbar = mutableStateOf<String?>(null)
        // Work launched on a Dispatchers.Main scope runs on Robolectric's main looper, so anything
        // the click starts runs only when the looper is idled below.
        val row = EntryRowContent(items, thread, CoroutineScope(Dispatchers.Main), activity, loading, snackbar)
        // The row is invoked once per index, with the LazyItemScope as its receiver argument.
        activity.setContent { LazyColumn { items(items.size) { i -> row(this, i) } } }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView first under android.R.id.content. Its first child is the
        // composition's root view, which implements ViewRootForTest.
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        // true asks for the merged semantics tree, so texts merged into a parent node are read
        // from that node.
        val nodes = (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The texts come in tree order. The requester's address appears twice, shortened to its
        // first six and last four characters.
        assertEquals(listOf("AB", "0xab12…cd34", "0xab12…cd34", "Add", "Deny"), texts)

        // The node's OnClick action is invoked directly rather than through a touch event, then
        // the looper is idled so the launched request is sent.
        nodes.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Add" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // This waits up to five seconds. If nothing arrives, the failure message shows the row's
        // loading and snackbar state to tell what happened instead.
        val approve = server.takeRequest(5, TimeUnit.SECONDS) ?: error("no request: ${loading.value} ${snackbar.value}")
        assertEquals("POST", approve.method)
        // The user id's "@" and ":" reach the request path unescaped.
        assertEquals("/v1/rooms/!room:links.example/join-requests/$user/approve", approve.path)
    }
}
