/*
 * Maps four control kinds onto VoiceRecorder. Kind 0 discards, 1 toggles preview playback, 2
 * pauses recording, and any other value resumes recording from a paused or previewing state.
 */
package app.wallet.ui2

import app.call.CoroutineTask
import app.chat.RecordingState
import app.chat.VoiceRecorder
import kotlinx.coroutines.launch

class PreviewControlAction(
    val player: VoiceRecorder,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> player.discardRecording()
            1 -> {
                if (player.state == RecordingState.PREVIEWING) {
                    player.stopPlayback()
                } else if (player.state == RecordingState.PAUSED) {
                    // From PAUSED, playback starts through CoroutineTask with code 13 on the
                    // recorder's own scope; other states are ignored.
                    player.scope.launch(block = CoroutineTask(player, null, 13))
                }
            }
            2 -> player.pauseRecording()
            else -> {
                if (player.state == RecordingState.PAUSED || player.state == RecordingState.PREVIEWING) {
                    // Playback stops even when the one-minute limit below prevents a new segment
                    // from starting.
                    player.stopPlayback()
                    // Only continues recording while less than a minute has been recorded.
                    if (player.timer.elapsedMillis() < 60000L) {
                        player.startSegment()
                    }
                }
            }
        }
    }
}
