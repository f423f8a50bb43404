package app.chat

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.call.CallConnection
import app.call.query
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import media.TrackSource
import rtc.RoomCallback
import strings.StringResources
import kotlin.coroutines.resume

/** Publishes the microphone after the permission was granted, unless the call is muted. */
internal fun publishMicAfterPermission(room: CallConnection): suspend CoroutineScope.() -> Unit = {
    runCatching {
        // Enabled only when not muted, so granting the permission never unmutes the call.
        room.publisher.setSourceEnabled(TrackSource.MICROPHONE, !CallManager.isMuted())
    }.onFailure { Log.w("CallManager", "mic publish after permission failed", it) }
}

/** Waits for the primary result of [room]; yields null when it cannot be requested. */
internal fun awaitPrimaryRoomResult(room: CallConnection): suspend CoroutineScope.() -> Any? = {
    suspendCancellableCoroutine<Any?> { cont ->
        runCatching {
            // The callback resumes with the result. If requesting throws, onFailure resumes with
            // null only while the coroutine is still active.
            val callback = RoomCallback { result -> cont.resume(result) }
            val engine = room.engine
            // runBlocking holds the calling thread until query returns.
            runBlocking { engine.query(callback, primary = true) }
        }.onFailure { if (cont.isActive) cont.resume(null) }
    }
}

/** Publishes the group-call microphone and reports the outcome. */
internal fun publishGroupMic(room: CallConnection): suspend CoroutineScope.() -> Unit = {
    runCatching { room.publisher.setSourceEnabled(TrackSource.MICROPHONE, true) }
        .onSuccess {
            // Uses "?" when there is no app context to describe.
            val summary = GroupCallManager.appContext?.let { CallLog.describe(it) } ?: "?"
            CallLog.log("[群通话] 麦克风已发布 $summary")
            GroupCallManager.scope.launch { GroupCallManager.onMicPublished(room) }
        }
        .onFailure { e ->
            CallLog.log("[群通话] 麦克风发布失败 " + e.javaClass.simpleName + ": " + e.message?.take(100))
            // Marks the mic off so the group call state matches the failed publish.
            GroupCallManager.setMicOn(false)
            val context = GroupCallManager.appContext
            // The permission notice appears only when RECORD_AUDIO is not granted. Other failures
            // are only logged.
            if (context != null &&
                ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") !=
                PackageManager.PERMISSION_GRANTED
            ) {
                GroupCallManager.showNotice(StringResources.get(R.string.gc_mic_permission_needed))
            }
        }
}

/** Turns the microphone of [room] off, ignoring failures. */
internal fun unpublishMic(room: CallConnection): suspend CoroutineScope.() -> Unit = {
    runCatching { room.publisher.setSourceEnabled(TrackSource.MICROPHONE, false) }
}

/** Waits for the secondary result of [room]; yields null when it cannot be requested. */
internal fun awaitSecondaryRoomResult(room: CallConnection): suspend CoroutineScope.() -> Any? = {
    suspendCancellableCoroutine<Any?> { cont ->
        runCatching {
            // Same as the primary wait but with primary = false. It yields null when query throws.
            val callback = RoomCallback { result -> cont.resume(result) }
            val engine = room.engine
            runBlocking { engine.query(callback, primary = false) }
        }.onFailure { if (cont.isActive) cont.resume(null) }
    }
}
