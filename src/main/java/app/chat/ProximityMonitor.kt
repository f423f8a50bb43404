package app.chat

/**
 * [VoicePlayer] under the name its proximity listener drives it by: [near] is its `inCall` (the
 * phone at the ear routes the voice to the earpiece), [applyNear] rebuilds the playing voice on
 * that route ([VoicePlayer.resumeIfPlaying]).
 */
object ProximityMonitor {
    var near: Boolean
        get() = VoicePlayer.inCall
        set(value) {
            VoicePlayer.inCall = value
        }

    val scope get() = VoicePlayer.scope

    suspend fun applyNear() = VoicePlayer.resumeIfPlaying()
}
