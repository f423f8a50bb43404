/*
 * Suspend block whose kind picks one job. Kind 0 passes an SdpResultObserver and new
 * MediaConstraints to the connection and awaits the observer. Kinds 1 and 3 poll until their scope
 * stops, kind 2 refreshes the session, and any other kind runs a playback task on Dispatchers.IO.
 * Errors from the player, session and playback calls are caught with runCatching.
 */
package app.call

import audio.AudioPlayback
import audio.PlaybackTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import session.SessionManager

class MediaPollSuspendLambda(private val kind: Int) : suspend (Any) -> Any? {
    /** The R8 form launchers build it in: (arity, kind, completion); only the kind counts. */
    constructor(arity: Int, kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this(kind)


    override suspend fun invoke(arg: Any): Any? {
        when (kind) {
            0 -> {
                val connection = arg as PeerConnection
                val constraints = MediaConstraints()
                val observer = SdpResultObserver(17)
                connection.d(observer, constraints)
                return observer.await()
            }
            1 -> {
                val scope = arg as CoroutineScope
                // Publish the player's position every 100 ms while the scope is active
                while (scope.isActive) {
                    // The wait comes first, so the first update lands 100 ms after start;
                    // cancellation during delay ends the loop by exception.
                    delay(100L)
                    // A missing player or a failing read publishes 0.
                    val position = runCatching { AudioPlayback.player?.currentPosition?.toLong() }.getOrNull()
                    AudioPlayback.positionState.update(position ?: 0L)
                }
                return Unit
            }
            2 -> {
                // A failed refresh is logged instead of thrown.
                runCatching { SessionManager.refreshSession() }.exceptionOrNull()?.let {
                    SessionManager.logError("\u5237\u65b0\u4f1a\u8bdd\u5931\u8d25", it)
                }
                return Unit
            }
            3 -> {
                val scope = arg as CoroutineScope
                while (scope.isActive) {
                    // One beat every 30 seconds; a failing beat is ignored and the loop continues.
                    delay(30000L)
                    runCatching { SessionManager.heartbeat("\u770b\u95e8\u72d7") }
                }
                return Unit
            }
            else -> {
                runCatching { withContext(Dispatchers.IO, PlaybackTask(2, 14, null)) as Boolean }
                return Unit
            }
        }
    }
}
