package app.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.lab.AccountRepository
import app.util.HttpClients
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.Microphone
import cc.solulu.wallet.PhotoPicker
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servers.LocalServers

/**
 * Job 17 from the program's start against the servers command: A (the app) and B (its app's requests)
 * in a direct chat. A attaches a picture from the conversation's "+" sheet (the device's picker) and B
 * downloads the same bytes; B's picture and voice note show in A's conversation, the picture opens in
 * the viewer and the voice note plays; A records a voice note (the device's microphone) and B gets it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMediaFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        VoicePlayer.stop()
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun waitFor(what: () -> Boolean) = AppFlow.waitFor({ "timed out: ${AccountRepository.state.value.log}" }, what)

    /** Taps the last clickable node showing or described by [label]. */
    private fun tap(activity: MainActivity, label: String) {
        AppFlow.nodes(activity).last {
            (label in AppFlow.texts(it) || label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!()
        AppFlow.idle()
    }

    @Test
    fun picturesAndVoiceNotesGoBothWaysAndOpen() {
        val b = ChatUser()
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        val a = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        val resolve = JSONObject().put("addresses", JSONArray(listOf(a)))
        waitFor { b.request("POST", "/v1/identity/resolve", resolve).getJSONObject("resolved").has(a) }
        val room = b.request("POST", "/v1/rooms", JSONObject().put("kind", "dm").put("wallet_address", a)).getString("room_id")
        val machine = OlmMachine(b.userId, b.login.getString("device_id"), "", null)
        waitFor { AccountRepository.findRoom(room) != null }
        AppFlow.navigate(activity, "chat/$room")

        // A's picture, from the "+" sheet's photo tile (the device's picker): B gets the bytes A's app sent.
        tap(activity, "Attach media")
        tap(activity, "Photo or video")
        waitFor { AccountRepository.state.value.messages.any { it.attachment?.kind == "image" && !it.pending } }
        val (sent, picture) = received(b, "image")
        assertEquals(AccountRepository.state.value.messages.single { it.attachment?.kind == "image" }.attachment!!.digest, sent.getString("digest"))
        val bounds = BitmapFactory.decodeByteArray(picture, 0, picture.size)
        assertEquals(PhotoPicker.WIDTH to PhotoPicker.HEIGHT, bounds.width to bounds.height)

        // B's picture and voice note show in A's conversation; the picture opens, the voice note plays.
        val jpeg = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 75, it)
        }.toByteArray()
        send(b, machine, room, jpeg, JSONObject().put("kind", "image").put("mime", "image/jpeg").put("name", "image.jpg"))
        send(b, machine, room, Microphone.CLIP, JSONObject().put("kind", "voice").put("mime", "audio/mp4").put("name", "voice.m4a")
            .put("duration_ms", Microphone.CLIP_MS).put("waveform", "13579753"))
        waitFor { AccountRepository.state.value.messages.count { it.sender == b.userId && it.attachment != null } == 2 }
        AppFlow.awaitText(activity, "0:01")
        tap(activity, "image.jpg")
        waitFor { AppFlow.nodes(activity).any { "image.jpg" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        // The picture's viewer shares it on (the system's share sheet).
        waitFor { "Share" in AppFlow.nodes(activity).flatMap { AppFlow.texts(it) + AppFlow.descriptions(it) } }
        AppFlow.click(activity, "Share")
        val started = org.robolectric.Shadows.shadowOf(activity)
        waitFor {
            generateSequence { started.nextStartedActivity }.mapNotNull { it.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) }
                .any { it.action == android.content.Intent.ACTION_SEND && it.type == "image/jpeg" }
        }
        // Playing marks the note played (its one-second clip may end between two looks).
        val played = PlayedVoiceIds.playedCount.value
        tap(activity, "Listen")
        waitFor { (VoicePlayer.isPlaying.value && VoicePlayer.player?.isPlaying == true) || PlayedVoiceIds.playedCount.value > played }

        // A's voice note, recorded with the device's microphone (allowed), reaches B.
        tap(activity, "Record voice message")
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        // The bar's pause stops the take (its pause control gives way to play and go on); the send sends it whole.
        tap(activity, "Pause")
        assertTrue(AppFlow.nodes(activity).none { "Pause" in AppFlow.descriptions(it) })
        tap(activity, "Send voice message")
        val (voice, sound) = received(b, "voice")
        assertEquals(2_000, voice.getInt("duration_ms"))
        assertArrayEquals(Microphone.CLIP, sound)
    }

    /** B's app sends [data] as a media message ([media]: its kind, type and name): encrypted, uploaded, then the message. */
    private fun send(b: ChatUser, machine: OlmMachine, room: String, data: ByteArray, media: JSONObject) {
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val sealed = cipher(Cipher.ENCRYPT_MODE, key, nonce).doFinal(data)
        val digest = MessageDigest.getInstance("SHA-256").digest(sealed).joinToString("") { "%02x".format(it) }
        val upload = b.request("POST", "/v1/media/upload", JSONObject().put("digest", digest).put("size", sealed.size))
        HttpClients.client.newCall(Request.Builder().url(upload.getString("upload_url")).put(sealed.toRequestBody()).build()).execute().close()
        fun pad(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP)
        media.put("url", upload.getString("url")).put("key", pad(key)).put("nonce", pad(nonce)).put("digest", digest).put("size", sealed.size)
        val content = JSONObject().put("msgtype", "m.solulu.media").put("body", media.getString("name")).put("media", media)
        b.request("PUT", "/v1/rooms/$room/send", JSONObject().put("type", "m.room.encrypted").put("txn_id", media.getString("kind"))
            .put("content", JSONObject(machine.encrypt(room, "m.room.message", content.toString()))))
    }

    /** The media of B's latest received [kind] message (its sync) and its file: downloaded, checked against its digest, decrypted. */
    private fun received(b: ChatUser, kind: String): Pair<JSONObject, ByteArray> {
        var media: JSONObject? = null
        waitFor {
            val events = b.request("GET", "/v1/sync").getJSONArray("events")
            media = (0 until events.length()).map { events.getJSONObject(it).getJSONObject("content") }
                .lastOrNull { it.optJSONObject("media")?.optString("kind") == kind }?.getJSONObject("media")
            media != null
        }
        val found = media!!
        val sealed = HttpClients.client.newCall(Request.Builder().url(found.getString("url")).build()).execute().use { it.body!!.bytes() }
        assertEquals(found.getString("digest"), MessageDigest.getInstance("SHA-256").digest(sealed).joinToString("") { "%02x".format(it) })
        return found to cipher(Cipher.DECRYPT_MODE, unpad(found.getString("key")), unpad(found.getString("nonce"))).doFinal(sealed)
    }

    private fun unpad(text: String) = Base64.decode(text, Base64.NO_PADDING or Base64.NO_WRAP)

    private fun cipher(mode: Int, key: ByteArray, nonce: ByteArray) =
        Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce)) }
}
