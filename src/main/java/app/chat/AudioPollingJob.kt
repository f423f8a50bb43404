package app.chat

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlin.math.sqrt

private suspend fun CoroutineScope.pollRecordingLevels(session: VoiceRecorder) {
    // Poll amplitude for the level meter and elapsed counter ~every 100ms
    // while we're in RECORDING state.
    if (!isActive) return
    delay(100)
    while (true) {
        val localElapsed = session.elapsedCounter
        val localLevels = session.levelsFlow
        val localRecorder = session.recorder
        if (localRecorder != null && session.getState() == RecordingState.RECORDING) {
            // A throwing read counts as silence (0) instead of ending the poll.
            val amp = runCatching { localRecorder.maxAmplitude }.getOrDefault(0)
            // sqrt lifts quiet input: amplitude 8192 gives 0.5, 32767 gives 1; one entry per tick.
            localLevels.value = localLevels.value + min(1f, sqrt(amp / 32767f))
            // Earlier segments plus the running one, e.g. 12000 + 3500 = 15500 ms.
            localElapsed.longValue =
                session.accumulatedMs + (SystemClock.elapsedRealtime() - session.segmentStartMs)
            if (localElapsed.longValue >= 60_000L) {
                // Enforce the 60 s recording cap.
                session.pauseRecording()
            }
        }
        // Bail if our caller cancelled.
        if (!isActive) return
        delay(100)
    }
}

/**
 * Polls the playback position every 100 ms until the caller's scope is
 * cancelled.
 */
private suspend fun CoroutineScope.pollPlaybackPosition(session: VoiceRecorder) {
    if (!isActive) return
    delay(100)
    while (true) {
        val mp = session.player
        val position = runCatching { mp?.currentPosition?.toLong() }.getOrNull()
        // With no player, or a failed read, position resets to 0.
        session.setPausedMillis(position ?: 0L)
        // Bail if our caller cancelled.
        if (!isActive) return
        delay(100)
    }
}

/** The recorder's polls as a block to launch: kind 0 the recording levels, any other the playback position. */
class AudioPollingJob(
    private val session: VoiceRecorder,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 0) scope.pollRecordingLevels(session) else scope.pollPlaybackPosition(session)
}
