package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.chat.ChatStore2
import app.lab.AccountRepository
import app.lab.EchoOlmMachine
import app.lab.LabRoom
import app.lab.LabState
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 11: a file picked from the conversation's "+" sheet (route chat/{threadId}) is encrypted on
 * the phone, only its ciphertext uploaded, and the encrypted message names it and carries its key.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentRouteTest {
    private val server = MockWebServer()
    init { cc.solulu.wallet.ComposeFrames.reset() }
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    @Volatile private var blob: ByteArray? = null
    @Volatile private var sent: String? = null

    @After
    fun signOut() {
        runBlocking { AccountRepository.resetLocalState(activity, "test") }
        server.shutdown()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        cc.solulu.wallet.ComposeFrames.reset()
    }

    @Test
    fun aPickedFileIsSentEncryptedAndTheMessageNamesIt() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                when (request.path) {
                    "/v1/rooms" -> """{"rooms":[{"room_id":"!r","kind":"dm","members":[{"user_id":"@me:lab"},{"user_id":"@bob:lab"}]}]}"""
                    "/v1/media/upload" -> JSONObject().put("upload_url", server.url("/blob").toString()).put("url", "mxc://lab/m1").toString()
                    "/blob" -> { blob = request.body.readByteArray(); "" }
                    "/v1/rooms/!r/send" -> { sent = request.body.readUtf8(); """{"event_id":"${'$'}m1"}""" }
                    else -> "{}"
                },
            )
        }
        server.start()
        AccountRepository.appContext = activity.applicationContext
        AccountRepository.getPreferences(activity).edit().putString("server_url", server.url("/").toString()).commit()
        activity.getSharedPreferences("solulu_chat", 0).edit().putString("solulu.chat.inboxid", "@me:lab").commit()
        runBlocking { ChatStore2.refreshThreads(activity, true) }
        AccountRepository.accessToken = "tok"
        AccountRepository.olmMachine = EchoOlmMachine()
        val room = LabRoom("!r", "dm", "", listOf("@me:lab", "@bob:lab"), emptyList(), 0, "", emptyList(), "member",
            "allowed", emptyMap(), "", emptyMap(), "open", 0, 0L, null)
        AccountRepository.state.value = LabState(userId = "@me:lab", loggedIn = true, rooms = listOf(room))
        val plain = "minutes of the meeting".toByteArray()
        val picked = Uri.parse("content://files/notes.txt")
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(plain))

        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "chat/!r") { AppNavGraph(nav) }
        }
        ShadowLooper.idleMainLooper()
        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Attach media") == true }
        click { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "File" } }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        var tries = 0
        while (AccountRepository.state.value.messages.none { it.body == "notes.txt" && !it.pending } && tries++ < 300) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }

        val message = EchoOlmMachine.sent(sent!!).getJSONObject("content")
        assertEquals("notes.txt", message.getString("body"))
        val media = message.getJSONObject("media")
        assertEquals("mxc://lab/m1", media.getString("url"))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.decode(media.getString("key"), Base64.NO_PADDING), "AES"),
                GCMParameterSpec(128, Base64.decode(media.getString("nonce"), Base64.NO_PADDING)))
        }
        assertArrayEquals(plain, cipher.doFinal(blob!!))
        assertEquals("${'$'}m1", AccountRepository.state.value.messages.single { it.body == "notes.txt" }.eventId)
        assertTrue(texts().toString(), "notes.txt" in texts())
    }

    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.flatMap { roots(it as android.view.View) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun roots(view: android.view.View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun click(match: (SemanticsNode) -> Boolean) {
        nodes().last { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }
}
