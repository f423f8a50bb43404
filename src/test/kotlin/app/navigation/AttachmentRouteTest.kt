/*
 * Tests chat attachments through AppNavGraph opened at chat/!r in a bare ComponentActivity. signIn
 * installs a dispatcher that always answers /v1/rooms with the direct room !r and passes every
 * other request to the test's routes, which return a String body or raw bytes. The tests then sign
 * in, show the graph with openChat and drive it by clicking semantics nodes. Sending tests capture
 * the uploaded blob and the send body, and decrypt the blob with AES/GCM, a 128-bit tag, and the
 * key and nonce from the message's media JSON. Receiving tests serve a message whose file they
 * encrypted themselves, with a SHA-256 hex digest of the ciphertext. Waits interleave sleeps with
 * main-looper idling because network work finishes off the main thread.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.lab.AccountRepository
import cc.solulu.wallet.Microphone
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
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Job 11: a file picked from the conversation's "+" sheet (route chat/{threadId}) is encrypted on
 * the phone, only its ciphertext uploaded, and the encrypted message names it and carries its key.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentRouteTest {
    private val server = MockWebServer()
    /**
     * Property initializers run in order, so ComposeFrames is reset before the activity below is
     * built.
     */
    init { cc.solulu.wallet.ComposeFrames.reset() }
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    @Volatile private var blob: ByteArray? = null
    @Volatile private var sent: String? = null

    @After
    fun signOut() {
        // State is reset and the server shut down before the activity is torn down. One second of
        // looper time then lets pending work finish, and the frames are reset for the next test.
        runBlocking { AccountRepository.resetLocalState(activity, "test") }
        server.shutdown()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        cc.solulu.wallet.ComposeFrames.reset()
    }

    @Test
    fun aPickedFileIsSentEncryptedAndTheMessageNamesIt() {
        // The upload answer points upload_url at /blob on this same server, so the ciphertext
        // lands in blob and the send body lands in sent.
        signIn { request ->
            when (request.path) {
                "/v1/media/upload" -> JSONObject().put("upload_url", server.url("/blob").toString()).put("url", "mxc://lab/m1").toString()
                "/blob" -> { blob = request.body.readByteArray(); "" }
                "/v1/rooms/!r/send" -> { sent = request.body.readUtf8(); """{"event_id":"${'$'}m1"}""" }
                else -> "{}"
            }
        }
        val plain = "minutes of the meeting".toByteArray()
        val picked = Uri.parse("content://files/notes.txt")
        // Opening the picked URI through the content resolver yields the plain bytes.
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(plain))

        openChat()
        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Attach media") == true }
        click { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "File" } }
        // The File item must start an ACTION_OPEN_DOCUMENT pick for a result, which the test
        // answers with the picked URI.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Waits until the message named after the file is no longer pending, which means the send
        // has returned.
        waitFor { AccountRepository.state.value.messages.any { it.body == "notes.txt" && !it.pending } }

        val message = app.chat.sentEvent(sent!!).getJSONObject("content")
        assertEquals("notes.txt", message.getString("body"))
        val media = message.getJSONObject("media")
        assertEquals("mxc://lab/m1", media.getString("url"))
        // Under GCM, doFinal throws if the tag does not verify, so a match shows the uploaded blob
        // is exactly the sealed plain bytes and was never sent in the clear.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.decode(media.getString("key"), Base64.NO_PADDING), "AES"),
                GCMParameterSpec(128, Base64.decode(media.getString("nonce"), Base64.NO_PADDING)))
        }
        assertArrayEquals(plain, cipher.doFinal(blob!!))
        // The message takes its event id from the send response's body.
        assertEquals("${'$'}m1", AccountRepository.state.value.messages.single { it.body == "notes.txt" }.eventId)
        assertTrue(texts().toString(), "notes.txt" in texts())
    }

    /**
     * Job 17: a received picture (an m.solulu.media message whose file is AES-GCM ciphertext) shows;
     * a tap downloads and decrypts it full screen, and Save writes the picture into the gallery.
     */
    @Test
    fun aReceivedEncryptedPictureIsDecryptedShownAndSavedToTheGallery() {
        // A 4x4 bitmap compressed as JPEG at quality 90 gives the picture bytes that the gallery
        // must hold at the end.
        val picture = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // A 32-byte key gives AES-256, and the nonce is the 12 bytes GCM takes.
        val key = ByteArray(32) { it.toByte() }
        val nonce = ByteArray(12) { 7 }
        val sealed = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        }.doFinal(picture)
        // The digest is the lowercase hex SHA-256 of the ciphertext, 64 characters.
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(sealed).joinToString("") { "%02x".format(it) }
        signIn { request ->
            when {
                // History for !r holds one media message from @bob:lab, and its url points at
                // /media/p on this server.
                request.path!!.startsWith("/v1/rooms/!r/messages") -> JSONObject().put("messages", org.json.JSONArray().put(
                    app.chat.syncedEvent("!r", "@bob:lab", JSONObject().put("type", "m.room.message").put("content", JSONObject()
                        .put("msgtype", "m.solulu.media").put("body", "cat.jpg").put("media", JSONObject().put("kind", "image")
                            .put("url", server.url("/media/p").toString()).put("mime", "image/jpeg").put("name", "cat.jpg")
                            .put("key", Base64.encodeToString(key, Base64.NO_PADDING or Base64.NO_WRAP)).put("digest", digest)
                            .put("nonce", Base64.encodeToString(nonce, Base64.NO_PADDING or Base64.NO_WRAP)).put("size", sealed.size)))).put("event_id", "${'$'}p").put("ts", 5),
                )).toString()
                // A ByteArray answer is served as raw bytes by signIn's dispatcher.
                request.path == "/media/p" -> sealed
                else -> "{}"
            }
        }
        openChat()
        // Waits until the received message has an attachment with a url.
        waitFor { AccountRepository.state.value.messages.any { it.attachment?.url != null } }

        click { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "cat.jpg" } }
        // Tapping the picture must open a full-screen view whose Save button appears once the
        // picture has downloaded.
        waitFor { "Save" in texts() }
        click { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Save" } }
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The first image row in MediaStore must have a .jpg display name and the original JPEG
        // bytes, so the picture was decrypted and written unchanged.
        val images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(android.provider.MediaStore.MediaColumns._ID, android.provider.MediaStore.MediaColumns.DISPLAY_NAME)
        val row = activity.contentResolver.query(images, columns, null, null, null)!!.use { it.moveToFirst(); it.getLong(0) to it.getString(1) }
        assertTrue(row.second, row.second.endsWith(".jpg"))
        val stored = activity.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(images, row.first))!!.use { it.readBytes() }
        assertArrayEquals(picture, stored)
    }

    /**
     * Job 17: the composer's mic records a voice note (the microphone granted); its send goes out
     * as an encrypted m.solulu.media voice message: its length in whole seconds, the waveform, and
     * the recorded sound as AES-GCM ciphertext.
     */
    @Test
    fun aRecordedVoiceNoteIsSentAsAnEncryptedVoiceMessage() {
        // The microphone permission is granted up front, so the mic button records instead of
        // asking.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        signIn { request ->
            when (request.path) {
                "/v1/media/upload" -> JSONObject().put("upload_url", server.url("/blob").toString()).put("url", "mxc://lab/v1").toString()
                "/blob" -> { blob = request.body.readByteArray(); "" }
                "/v1/rooms/!r/send" -> { sent = request.body.readUtf8(); """{"event_id":"${'$'}v1"}""" }
                else -> "{}"
            }
        }
        openChat()
        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Record voice message") == true }
        // Advances 1,500 ms of main-looper time while recording.
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send voice message") == true }
        waitFor { AccountRepository.state.value.messages.any { it.body == "voice.m4a" && !it.pending } }

        val media = app.chat.sentEvent(sent!!).getJSONObject("content").getJSONObject("media")
        assertEquals("voice", media.getString("kind"))
        assertEquals("audio/mp4", media.getString("mime"))
        // After 1,500 ms of recording the expected length is 2,000 ms, a whole number of seconds.
        assertEquals(2000, media.getInt("duration_ms"))
        assertTrue(media.getString("waveform").isNotEmpty())
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.decode(media.getString("key"), Base64.NO_PADDING), "AES"),
                GCMParameterSpec(128, Base64.decode(media.getString("nonce"), Base64.NO_PADDING)))
        }
        // The decrypted upload must equal Microphone.CLIP, the bytes the recording produces.
        assertArrayEquals(Microphone.CLIP, cipher.doFinal(blob!!))
    }

    /**
     * Job 17: a received voice note shows its play button and length; a tap downloads and decrypts
     * it and plays it (VoicePlayer), a second tap pauses it.
     */
    @Test
    fun aReceivedVoiceNotePlaysAndPauses() {
        val key = ByteArray(32) { 3 }
        val nonce = ByteArray(12) { 5 }
        val sealed = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        }.doFinal(Microphone.CLIP)
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(sealed).joinToString("") { "%02x".format(it) }
        // The player reports a 3,000 ms duration, which matches the message's duration_ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        signIn { request ->
            when {
                request.path!!.startsWith("/v1/rooms/!r/messages") -> JSONObject().put("messages", org.json.JSONArray().put(
                    app.chat.syncedEvent("!r", "@bob:lab", JSONObject().put("type", "m.room.message").put("content", JSONObject()
                        .put("msgtype", "m.solulu.media").put("body", "voice.m4a").put("media", JSONObject().put("kind", "voice")
                            .put("url", server.url("/media/v").toString()).put("mime", "audio/mp4").put("name", "voice.m4a")
                            .put("key", Base64.encodeToString(key, Base64.NO_PADDING or Base64.NO_WRAP)).put("digest", digest)
                            .put("nonce", Base64.encodeToString(nonce, Base64.NO_PADDING or Base64.NO_WRAP)).put("size", sealed.size)
                            .put("duration_ms", 3_000).put("waveform", "1357975310")))).put("event_id", "${'$'}v").put("ts", 5),
                )).toString()
                request.path == "/media/v" -> sealed
                else -> "{}"
            }
        }
        openChat()
        // 3,000 ms is shown as "0:03".
        waitFor { "0:03" in texts() }
        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Listen") == true }
        waitFor { app.chat.VoicePlayer.isPlaying.value }

        assertTrue(app.chat.VoicePlayer.player!!.isPlaying)
        // The first commit's icon (VoiceListenContent) is described "Listen" while playing too: the same tap pauses.
        click { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Listen") == true }
        // The second tap on the same "Listen" node pauses playback.
        assertEquals(false, app.chat.VoicePlayer.player!!.isPlaying)
        // The player is stopped here, so no playback carries into the next test.
        app.chat.VoicePlayer.stop()
    }

    /** Signs in with room !r; the server answers [routes]' text or bytes (the room list aside). */
    private fun signIn(routes: (RecordedRequest) -> Any) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The room list is answered here for every test, so routes only handle their own
                // paths.
                if (request.path == "/v1/rooms") return MockResponse()
                    .setBody("""{"rooms":[{"room_id":"!r","kind":"dm","members":[{"user_id":"@me:lab"},{"user_id":"@bob:lab"}]}]}""")
                val answer = routes(request)
                // ByteArray answers go through an okio Buffer so the bytes are sent unchanged. Any
                // other value is cast to String and throws ClassCastException if it is not one.
                return if (answer is ByteArray) MockResponse().setBody(okio.Buffer().write(answer)) else MockResponse().setBody(answer as String)
            }
        }
        signInToDirectRoom(server, activity)
    }

    private fun openChat() {
        activity.setContent {
            val nav = rememberNavController()
            // The graph starts directly on the conversation route for room !r.
            NavHost(nav, startDestination = "chat/!r") { AppNavGraph(nav) }
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls up to 300 rounds, each a 10 ms sleep plus 20 ms of looper time. It never fails itself;
     * a timeout shows up in the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 300) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    /** The semantics of every window's composition: the activity's, a dialog's, a menu's. */
    private fun nodes() = cc.solulu.wallet.AppFlow.nodes(activity)

    /**
     * Gathers every Text entry from all nodes into one flat list of strings.
     */
    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun click(match: (SemanticsNode) -> Boolean) {
        // Takes the last clickable node that matches and runs its click action, failing with
        // NoSuchElementException if there is none. It then idles 20 ms so the click's effects run.
        nodes().last { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }
}
