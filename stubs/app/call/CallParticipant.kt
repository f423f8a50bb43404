// Stand-in for LiveKit's LocalParticipant (livekit-android, served) under the name CallConnection.C
// returns; an alias (build/aliases/app.txt): e() is its permissions (also permissions); setMicrophoneEnabled and isMicrophoneEnabled its own, audioLevel() its getAudioLevel; stopSync its events; setSourceEnabled its private setTrackEnabled (ParticipantCalls). This declaration never runs.
package app.call

class CallParticipant private constructor() {
    fun e(): CallPermission? = null

    val permissions: CallPermission? get() = null

    suspend fun setMicrophoneEnabled(enabled: Boolean) {}

    fun isMicrophoneEnabled(): Boolean = false

    suspend fun setSourceEnabled(source: media.TrackSource, enabled: Boolean) {}

    fun audioLevel(): Float = 0f

    val stopSync: io.livekit.android.events.EventListenable<io.livekit.android.events.ParticipantEvent> get() = error("alias")
}
