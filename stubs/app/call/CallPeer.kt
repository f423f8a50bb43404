// Stand-in for LiveKit's RemoteParticipant (livekit-android, served), the values of
// CallConnection.remoteParticipants(); an alias (build/aliases/app.txt): audioLevel() is its
// getAudioLevel. This declaration never runs.
package app.call

class CallPeer private constructor() {
    fun audioLevel(): Float = 0f
}
