/*
 * Drives VoicePlayer for a request whose first value is the voice id, sharing its player, audio
 * cache, download states and auto-stop job, to play from position 0, download on demand, or pause
 * and resume.
 */
package app.chat

import app.call.MediaPollSuspendLambda
import app.core.MultiTypeHolder
import kotlinx.coroutines.launch

suspend fun playVoiceRequest(request: MultiTypeHolder) {
    VoicePlayer.play(request, 0)
}

suspend fun fetchVoiceIfUncached(request: MultiTypeHolder) {
    val voiceId = request.first as String
    if (VoicePlayer.audioCache.containsKey(voiceId)) return
    // A missing state counts as IDLE, so only a voice with no download under way gets one.
    val state = VoicePlayer.downloadStates.value[voiceId] ?: PlaybackState.IDLE
    if (state == PlaybackState.IDLE) {
        VoicePlayer.downloadVoice(request)
    }
}

suspend fun toggleVoicePlayback(request: MultiTypeHolder) {
    val mediaPlayer = VoicePlayer.player
    // Pause or resume applies only to the loaded voice; any other id starts fresh.
    if (VoicePlayer.currentVoiceId.value == request.first as String && mediaPlayer != null) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            VoicePlayer.setPlaying(false)
            VoicePlayer.autoStopJob?.cancel()
        } else {
            mediaPlayer.start()
            VoicePlayer.setPlaying(true)
            // The old job is cancelled before relaunching, so one job runs at a time.
            VoicePlayer.autoStopJob?.cancel()
            VoicePlayer.autoStopJob = VoicePlayer.scope.launch(block = MediaPollSuspendLambda(2, 1, null))
        }
    } else {
        VoicePlayer.play(request, 0)
    }
}
