package audio

import android.media.MediaPlayer
import app.chat.VoicePlayer

/**
 * [VoicePlayer]'s player and position under the names the voice position poll
 * ([app.call.MediaPollSuspendLambda] kind 1, launched by the voice bubble's resume) reads and writes.
 */
object AudioPlayback {
    val player: MediaPlayer? get() = VoicePlayer.player
    val positionState = PositionState

    object PositionState {
        fun update(ms: Long) {
            VoicePlayer.positionMs.longValue = ms
        }
    }
}
