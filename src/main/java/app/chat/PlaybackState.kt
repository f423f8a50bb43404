package app.chat

/** A voice message's download state (VoicePlayer.downloadStates): IDLE before the first try. */
enum class PlaybackState {
    IDLE,
    LOADING,
    READY,
    EXPIRED,
    FAILED,
}
