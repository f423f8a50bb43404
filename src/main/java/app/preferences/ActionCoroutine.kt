/*
 * Runs one of many small suspend actions chosen by an integer id. Each branch casts the untyped
 * receiver and argument to the types it needs and returns a result or Unit, so a caller that
 * passes the wrong types gets a ClassCastException. The branches touch shared state in
 * PushManager, UserSession, a JobHolder slot and an audio track held on the argument object. The
 * private helpers at the end do the network work: posting a report, downloading media through
 * MediaCache, uploading raw bytes, posting JSON, and loading chat limits into ChatConfig and
 * shared preferences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.lab.AccountRepository
import wallet.session.MuteController
import cc.solulu.wallet.R
import chat.ChatConfig
import app.chat.ChatRepository
import app.chat.ChatStore
import core.HttpFailure
import app.chat.JsonRpc
import app.chat.JsonRpcException
import app.chat.MediaCache
import app.chat.MediaRef
import app.chat.NamedBlob
import app.chat.PushManager
import app.chat.ReportStore
import app.chat.StoreTask
import core.UserSession
import app.util.HttpClients
import endpoint.Endpoint
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import jobs.JobHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection
import navigation.NavOptionsLambda
import navigation.Screen
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import coroutine.util.i_2
import coroutine.util.j_2
import coroutine.util.l_2
import util.Strings
import vh.n_2
import x5.c_2
import x5.n0_2

/**
 * Any id outside 0 to 20 falls through to the final else branch, which resolves a Uri.
 */
suspend fun ActionCoroutine(actionId: Int, receiver: Any?, argument: Any?): Any? = when (actionId) {
    // Example: stored keys {a} and requested {a, b} gives true because b is missing, while
    // requested {a} gives false.
    0 -> (receiver as Preferences).asMap().keys.map { it.name }.let { provided ->
        val requested = argument as Set<String>
        // Migration runs for the "all keys" marker or when a requested key is not stored yet
        requested === MIGRATE_ALL_KEYS || requested.any { it !in provided }
    }
    1 -> {
        val coroutineScope = receiver as kotlinx.coroutines.CoroutineScope
        val lifecycleScope = argument as androidx.lifecycle.LifecycleCoroutineScopeImpl
        val lifecycle = lifecycleScope.lifecycle
        // Lifecycle states are ordered, so only DESTROYED fails this check; in that case the
        // coroutine scope is cancelled instead of attaching the observer.
        if (lifecycle.currentState >= androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(lifecycleScope)
        } else {
            coroutineScope.coroutineContext.cancel()
        }
        Unit
    }
    2 -> {
        val connection = receiver as PeerConnection
        val track = argument as MediaStreamTrack
        val senders = connection.senders
        for (sender in senders) {
            // Removes every sender whose track's e() matches the given track's e(), so more than
            // one sender can be removed in one pass.
            if (sender.track()?.e() == track.e()) {
                connection.removeTrack(sender)
            }
        }
        Unit
    }
    3 -> {
        val controller = receiver as MuteController
        val endpoint = argument as Endpoint
        controller.update(endpoint)
        Unit
    }
    4 -> reportAbuse(argument as JSONObject)
    5 -> {
        (receiver as (Any?) -> Any?).invoke(argument)
        Unit
    }
    6 -> fetchRemoteMedia(receiver as MediaRef, argument as String)
    7 -> putBytes(receiver as String, argument as ByteArray)
    8 -> postJsonBody(receiver as String, argument as JSONObject)
    9 -> {
        (argument as (Any?) -> Any?).invoke(receiver)
        Unit
    }
    10 -> loadConfig(argument as Context?)
    11 -> {
        val scope = receiver as kotlinx.coroutines.CoroutineScope
        val holder = argument as JobHolder
        // Takes the previous job out of the slot and hands it to the new task, leaving the slot
        // empty for the compare-and-set below.
        val previousJob = holder.activeJob.getAndSet(null)
        val job = scope.launch(block = StoreTask(previousJob, holder, null, 15))
        var finished = false
        // Only store the new job if no other job has been set in the meantime
        while (true) {
            // The result is true only when the new job was stored. If another job already fills
            // the slot, the loop ends and the result is false, but the job launched above is not
            // cancelled here.
            if (holder.activeJob.compareAndSet(null, job)) {
                finished = true
            } else if (holder.activeJob.get() == null) {
                continue
            }
            break
        }
        finished
    }
    12 -> {
        if ((receiver as String?) != null) {
            val navController = argument as NavController
            // Navigation happens only for a non-null receiver string; the string's value itself is
            // not used.
            navController.navigate(Screen.MESSAGES.route, navOptions(NavOptionsLambda(navController, 10)))
        }
        Unit
    }
    13 -> {
        if ((receiver as MutableState<Boolean>).value) {
            val navController = argument as NavController
            navController.navigate(Screen.MESSAGES.route, navOptions(NavOptionsLambda(navController, 10)))
            // Clears the shared pending flag after navigating, so a later run with the same state
            // does not navigate again.
            PushManager.pendingMessagesNavigation.value = false
        }
        Unit
    }
    14 -> {
        val context = receiver as Context
        if (PushManager.shouldAskPermission(context)) {
            // The prompt is only shown from SDK 33 up. Setting the "asked" flag before launching
            // keeps it recorded even if the user dismisses the dialog.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                context.applicationContext.getSharedPreferences("solulu_push", Context.MODE_PRIVATE).edit().putBoolean("asked", true).apply()
                (argument as ManagedActivityResultLauncher<String, *>).launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        Unit
    }
    15 -> {
        val id = receiver as String?
        if (id != null) {
            (argument as MutableState<String?>).value = id
            // The id is copied into the caller's state before the session's pending id is cleared.
            UserSession.pendingId.value = null
        }
        Unit
    }
    16 -> {
        ChatRepository.saveFile(receiver as Context, argument as File, "image/jpeg")
        Unit
    }
    17 -> {
        val result = argument as MutableState<List<*>>
        result.value = ChatStore.loadItems(receiver as Context)
        Unit
    }
    18 -> {
        // The camera permission request runs only while the state is false.
        if (!(argument as MutableState<Boolean>).value) {
            (receiver as ManagedActivityResultLauncher<String, *>).launch(android.Manifest.permission.CAMERA)
        }
        Unit
    }
    19 -> {
        val configuration = receiver as Pair<Boolean, Boolean>
        val workaround = argument as n_2
        // Both flags must be true to start the looping track. Any other pair, such as (true,
        // false), takes the stop path.
        if (configuration.first && configuration.second) {
            // The compare-and-set on f lets only one caller move from stopped to started; repeat
            // calls while started do nothing.
            if (workaround.f.compareAndSet(false, true)) {
                val track = workaround.e
                // Lazily create the track
                ?: try {
                    val audioManager = workaround.a.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
                    val sampleRateProperty: String =
                        audioManager.getProperty(android.media.AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
                    // A missing or non-numeric property falls back to 16000 Hz, and the frame
                    // count below falls back to 160.
                    val sampleRate = try {
                        sampleRateProperty.toInt()
                    } catch (e: NumberFormatException) {
                        16_000
                    }
                    val bufferSizeProperty: String =
                        audioManager.getProperty(android.media.AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
                    val bufferSize = try {
                        bufferSizeProperty.toInt()
                    } catch (e: NumberFormatException) {
                        160
                    }
                    // 16-bit mono PCM uses two bytes per frame, so 160 frames gives a 320-byte
                    // buffer. A direct buffer starts zero-filled, which is the silence written
                    // below.
                    val silentBuffer = java.nio.ByteBuffer.allocateDirect(bufferSize * 2)

                    android.media.AudioTrack.Builder()
                        .setAudioFormat(
                            android.media.AudioFormat.Builder()
                                .setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(sampleRate)
                                .setChannelMask(android.media.AudioFormat.CHANNEL_OUT_MONO)
                                .build()
                        )
                        .setAudioAttributes(
                            android.media.AudioAttributes.Builder()
                                .setUsage(android.media.AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                        )
                        .setBufferSizeInBytes(silentBuffer.capacity())
                        .setTransferMode(android.media.AudioTrack.MODE_STATIC)
                        .setSessionId(android.media.AudioManager.AUDIO_SESSION_ID_GENERATE)
                        .build().also { track ->
                            track.write(silentBuffer, silentBuffer.remaining(), android.media.AudioTrack.WRITE_BLOCKING)
                            // Loops every frame of the buffer with a count of -1, so the silence
                            // repeats until the track is paused.
                            track.setLoopPoints(0, bufferSize, -1)
                        }
                } catch (e: Exception) {
                    if (l_2.WARN >= j_2.a) {
                        i_2.i(l_2.WARN, e, "Failed to build audio track for communication workaround.")
                    }
                    null
                }.also {
                    // The result is stored even when it is null. After a failed build, f stays
                    // true and e stays null, so a later stop and then start is needed before
                    // building is tried again.
                    workaround.e = it
                }
                track?.let {
                    // Locking on the track keeps a play and a pause from different callers from
                    // running at the same time.
                    synchronized(it) {
                        if (it.state == android.media.AudioTrack.STATE_INITIALIZED) {
                            it.play()
                        } else {
                            if (l_2.INFO >= j_2.a) {
                                i_2.i(l_2.INFO, null, "Attempted to start communication workaround but track was not initialized.")
                            }
                        }
                    }
                }
            }
        } else {
            // Stopping only pauses the track and keeps it in e, so the next start reuses it
            // instead of building a new one.
            if (workaround.f.compareAndSet(true, false)) {
                workaround.e?.let { track ->
                    synchronized(track) {
                        if (track.state == android.media.AudioTrack.STATE_INITIALIZED) {
                            track.pause()
                        } else {
                            if (l_2.DEBUG >= j_2.a) {
                                i_2.i(l_2.DEBUG, null, "Attempted to stop communication workaround but track was not initialized.")
                            }
                        }
                    }
                }
            }
        }
        Unit
    }
    20 -> {
        val newValue = receiver as n0_2
        val event = argument as n0_2
        // True only when the new value is a c_2 whose a is not greater than the event's a; any
        // other type gives false.
        newValue is c_2 && newValue.a <= event.a
    }
    else -> ChatStore.resolveUri(receiver as Context, argument as Uri)
}

/**
 * Returns true only for an HTTP success whose JSON body has code 200. A missing code reads as -1,
 * and any exception, including bad JSON, gives false.
 */
private suspend fun reportAbuse(body: JSONObject): Boolean {
    return try {
        val request = Request.Builder()
            .url("https://api.exampleapp.example/v1/exampleapp/abuse/report")
            .post(body.toString().toRequestBody(ReportStore.mediaType))
            .build()
        JsonRpc.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return false
            val text = response.body?.string().orEmpty()
            JSONObject(text).optInt("code", -1) == 200
        }
    } catch (_: Throwable) {
        false
    }
}

private suspend fun fetchRemoteMedia(media: MediaRef, name: String): NamedBlob? {
    if (media.skipFetch) return null
    // A cached blob is returned before any connection is opened.
    MediaCache.cache.get(media.url)?.let { return it }
    val connection = HttpClients.open(media.url).apply {
        requestMethod = "GET"
        connectTimeout = 20000
        readTimeout = 60000
    }
    try {
        val code = connection.responseCode
        // Client errors mean the media is unavailable; other failures are reported
        if (code in 400..499) return null
        val status = connection.responseCode
        // Statuses outside 2xx that are not 4xx, such as 3xx or 5xx, throw HttpFailure to the
        // caller instead of returning null.
        if (status !in 200..299) throw HttpFailure
        val payload = connection.inputStream.readBytes()
        val blob = ChatRepository.createBlob(media, payload, name)
        // Only successful downloads are cached, so a 4xx is requested again on the next call.
        MediaCache.put(media.url, blob)
        return blob
    } finally {
        connection.disconnect()
    }
}

private suspend fun putBytes(url: String, bytes: ByteArray) {
    val connection = (URL(url).openConnection() as HttpURLConnection).apply {
        requestMethod = "PUT"
        doOutput = true
        connectTimeout = 20000
        readTimeout = 120000
        setRequestProperty("Content-Type", "application/octet-stream")
        setRequestProperty("x-upsert", "true")
        // The fixed length must equal the number of bytes written below, and it avoids buffering
        // the whole body inside the connection.
        setFixedLengthStreamingMode(bytes.size)
    }
    try {
        connection.outputStream.use { it.write(bytes) }
        // Reading the response code after writing the body is what completes the request; any
        // non-2xx status throws HttpFailure.
        val code = connection.responseCode
        if (code !in 200..299) {
            throw HttpFailure
        }
    } finally {
        connection.disconnect()
    }
}

private suspend fun postJsonBody(url: String, body: JSONObject): JSONObject {
    val request = Request.Builder().url(url).post(body.toString().toRequestBody(JsonRpc.mediaType)).build()
    // The HTTP status is not checked, so an error response with a JSON body is parsed and returned
    // like a success. A body that is not JSON throws from the JSONObject constructor.
    JsonRpc.client.newCall(request).execute().use { response ->
        val text = response.body?.string()
            ?: throw JsonRpcException(Strings.get(R.string.no_response))
        return JSONObject(text)
    }
}

private suspend fun loadConfig(context: Context?) {
    // A failed request or unparsable response ends the function without touching ChatConfig or
    // preferences.
    val body = runCatching {
        JSONObject(AccountRepository.request("GET", "/v1/config", null, null))
    }.getOrNull() ?: return
    // Missing or non-positive values default to 0 and leave both the in-memory setting and the
    // stored preference unchanged.
    val groupMax = body.optInt("max_group_members", 0)
    val dmRecall = body.optInt("dm_recall_window_seconds", 0)
    // The context is only dereferenced after a successful fetch, so a null context throws at this
    // point rather than earlier.
    val prefs = context!!.getSharedPreferences("solulu_chatlab", Context.MODE_PRIVATE).edit()
    if (groupMax > 0) {
        ChatConfig.maxGroupMembers = groupMax
        prefs.putInt("chat.maxGroupMembers", groupMax)
    }
    if (dmRecall > 0) {
        ChatConfig.dmRecallWindowSeconds = dmRecall
        prefs.putInt("chat.dmRecallWindow", dmRecall)
    }
    // One apply writes both keys, which may be none, asynchronously.
    prefs.apply()
}
