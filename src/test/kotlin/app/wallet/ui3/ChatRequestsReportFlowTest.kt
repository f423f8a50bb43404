package app.wallet.ui3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.ChatStore
import app.chat.ChatStore2
import app.chat.LocalHosts
import app.chat.json
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A message request's Report (the requests screen, ReportRequestScreen kind 0): the stranger is
 * reported for spam and the chat blocked. The servers command never makes a request (a direct chat
 * joins both sides as allowed), so the chat server and the report host answer here (LocalHosts). A
 * flow's JVM of its own: after other tests' activities the screen's coroutine scope runs nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRequestsReportFlowTest {
    private val hosts = LocalHosts()

    @After
    fun tearDown() {
        hosts.stop()
        AccountRepository.appContext = null
    }

    @Test
    fun aReportedRequestIsReportedAsSpamAndBlocked() {
        val reports = Collections.synchronizedList(mutableListOf<JSONObject>())
        val consent = Collections.synchronizedList(mutableListOf<String>())
        hosts.start { host, request ->
            when {
                host == "api.exampleapp.example" -> json("""{"code":200}""").also { reports += JSONObject(request.body.readUtf8()) }
                request.path == "/v1/rooms" -> json(ROOMS)
                request.path!!.endsWith("/consent") -> json("{}").also { consent += request.path + " " + request.body.readUtf8() }
                else -> json("{}")
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AccountRepository.appContext = activity
        activity.getSharedPreferences("solulu_chat", 0).edit().putString("solulu.chat.inboxid", "@me:links.example").commit()
        ChatStore.lastReadCache = null
        runBlocking { ChatStore2.refreshThreads(activity, true) }
        activity.setContent { ChatRequestsRouteScreen({}, {}) }
        AppFlow.idle()

        AppFlow.click(activity, activity.getString(R.string.report))
        val done = activity.getString(R.string.report_submitted_and_blocked)
        AppFlow.waitFor({ "$reports $consent ${AppFlow.allTexts(activity)} ${AccountRepository.state.value.log}" }, { done in AppFlow.allTexts(activity) })
        assertEquals("spam @bob:links.example", reports.single().let { it.getString("reason") + " " + it.getString("targetInboxId") })
        assertEquals("""/v1/rooms/!dm:links.example/consent {"consent":"denied"}""", consent.first())
    }

    private companion object {
        const val ROOMS = """{"rooms":[{"room_id":"!dm:links.example","kind":"dm","my_consent":"unknown","joined_at":2000,
            "members":[{"user_id":"@me:links.example"},{"user_id":"@bob:links.example","wallets":["0xABC"]}]}]}"""
    }
}
