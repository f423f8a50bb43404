package app.navigation

import app.chat.startChatServer
import app.chat.ChatStore
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 12 from the app's start. Route "chatnewgroup": a name and a named contact chosen, Create; the
 * first commit's createGroupAndShare creates the room inviting the contact's chat identity (not the
 * name the picker shows), and the new group's conversation opens; when the contact is not taken in,
 * the form offers the group's link instead (its info page).
 */
@RunWith(RobolectricTestRunner::class)
class NewGroupFlowTest {
    private val server = MockWebServer()
    @Volatile private var created: RecordedRequest? = null
    @Volatile private var bobJoins = true

    @Before
    fun signIn() {
        cc.solulu.wallet.ComposeFrames.reset()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                val body = when {
                    request.method == "POST" && path == "/v1/rooms" -> {
                        created = request
                        """{"room_id":"!g"}"""
                    }
                    path == "/v1/rooms" -> """{"rooms":[{"room_id":"!g","kind":"group",
                        "name":"Friends","my_role":"owner","members":[{"user_id":"@me:lab","role":"owner"}""" +
                        (if (bobJoins) """,{"user_id":"@bob:lab","wallets":["0xb0b"]}]}]}""" else "]}]}")
                    else -> "{}"
                }
                return MockResponse().setBody(body)
            }
        }
        val app = RuntimeEnvironment.getApplication()
        startChatServer(server, app)
        AccountRepository.accessToken = "tok"
        app.getSharedPreferences("solulu_chat", 0).edit().putString("solulu.chat.inboxid", "@me:lab")
            .putString("solulu.chat.contacts", """[{"inboxId":"@bob:lab","addresses":["0xb0b"],"localName":"Bob","userId":"@bob:lab"}]""")
            .commit()
        ChatStore.contactsCache = null
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun creatingAGroupInvitesTheChosenContactAndOpensTheGroup() {
        val activity = createWithBob()

        val nav = AppFlow.navController(activity)
        waitFor(activity) { nav.currentDestination?.route == "chat/{threadId}" }
        assertEquals("!g", nav.currentBackStackEntry?.arguments?.getString("threadId"))
        val request = JSONObject(created!!.body.readUtf8())
        assertEquals("group" to "Friends", request.getString("kind") to request.getString("name"))
        assertEquals("[\"@bob:lab\"]", request.getJSONArray("invite").toString())
        // The form left the back stack: back from the new group skips it.
        assertNotEquals("chatnewgroup", nav.previousBackStackEntry?.destination?.route)
    }

    @Test
    fun aContactNotTakenInLeavesTheGroupsLinkToShare() {
        bobJoins = false
        val activity = createWithBob()
        val share = activity.getString(R.string.share_group_link)
        waitFor(activity) { share in AppFlow.allTexts(activity) }
        AppFlow.click(activity, share)

        val nav = AppFlow.navController(activity)
        waitFor(activity) { nav.currentDestination?.route == "chatgroupinfo/{threadId}" }
        assertEquals("!g", nav.currentBackStackEntry?.arguments?.getString("threadId"))
    }

    private fun createWithBob(): MainActivity {
        val activity = AppFlow.start()
        AppFlow.navigate(activity, "chatnewgroup")
        AppFlow.type(activity, activity.getString(R.string.group_name), "Friends")
        AppFlow.click(activity, "Bob")
        AppFlow.click(activity, activity.getString(R.string.create))
        return activity
    }

    private fun waitFor(activity: MainActivity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: ${AppFlow.allTexts(activity)}" }
            Thread.sleep(20)
            AppFlow.idle()
        }
    }
}
