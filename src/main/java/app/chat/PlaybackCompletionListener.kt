package app.chat

import android.media.MediaPlayer
import kotlinx.coroutines.launch

class PlaybackCompletionListener : MediaPlayer.OnCompletionListener {
    // Stops playback, then asks the provider for the note that follows the finished one and plays it.
    override fun onCompletion(mp: MediaPlayer) {
        // Captured before stop() so the finished note's id is still known afterwards.
        val finished = VoiceNotePlayer.currentVoiceId.value
        VoiceNotePlayer.stop()
        if (finished != null) {
            // With no provider or no following note, playback just ends.
            VoiceNotePlayer.nextVoiceProvider?.invoke(finished)?.let {
                VoiceNotePlayer.playerScope.launch { VoiceNotePlayer.playVoice(it, null, null) }
            }
        }
    }
}
