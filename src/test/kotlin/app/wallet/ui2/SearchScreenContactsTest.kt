/*
 * Adds a contact by address through addContact against a mock server. It then checks the resolve
 * request, the added callback, the cleared input and the stored contact. Finally it composes
 * SearchScreen and checks that the contact's shortened address appears along with a "#" text. The
 * server URL goes into the "solulu_chatlab" preferences and AccountRepository.appContext is set
 * before addContact runs.
 */
package app.wallet.ui2

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.chat.loadContacts
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 13: a contact added by address on the contacts screen is resolved, saved and listed. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenContactsTest {
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun addedAddressIsResolvedSavedAndListedUnderItsSection() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        server.start()
        app.lab.AccountRepository.appContext = activity.applicationContext
        // commit writes synchronously, so the URL is stored before addContact reads it.
        activity.getSharedPreferences("solulu_chatlab", 0).edit().putString("server_url", server.url("/").toString()).commit()
        val address = "0xab12cd34ef567890ab12cd34ef567890ab127890"
        // The single queued reply maps the lowercase address to an inbox id.
        server.enqueue(MockResponse().setBody("""{"resolved":{"$address":"@bob:links.example"}}"""))
        // The input is upper-cased except for its "0x" prefix. The lowercase checks on the request
        // body and the stored addresses therefore show that addContact normalizes the case.
        val input = mutableStateOf(address.uppercase().replace("0X", "0x"))
        val added = ArrayList<String>()

        runBlocking {
            // runBlocking's scope is passed as the coroutine scope, so the call's work finishes
            // before the assertions run.
            addContact(this, mutableStateOf(false), mutableStateOf(null), activity, { added.add(it) }, input, input.value)
        }

        assertTrue(server.takeRequest().body.readUtf8().contains(address))
        assertEquals(listOf("@bob:links.example"), added)
        assertEquals("", input.value)
        // The stored contact is looked up by the inbox id from the server's reply.
        assertEquals(listOf(address), loadContacts(activity).single { it.inboxId == "@bob:links.example" }.addresses)

        activity.setContent { SearchScreen({}, {}, {}, {}) }
        ShadowLooper.idleMainLooper()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val texts = (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The full text list is the failure message, so a missing entry shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("#", "0xab12…7890")))
    }
}
