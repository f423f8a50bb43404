package app.chat

import android.util.Log
import app.call.CallConnection
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The call screen's mute toggle while the call has its LiveKit [room]: the microphone is turned
 * off ([muted]) or on there, then [CallManager.muted] follows; a failed change is logged and leaves
 * the mute state as it was.
 */
class MuteUpdateTask(
    private val muted: Boolean,
    private val room: CallConnection,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { room.localParticipant.setMicrophoneEnabled(!muted) }
            .onSuccess { CallManager.muted.value = muted }
            .onFailure { Log.w("CallManager", "mute=$muted failed", it) }
    }
}
