// Stand-in for a LiveKit/WebRTC engine internal under the name CoroutineTask case 0 reads (a suspend
// block that starts it); the served LiveKit 2.20.3 has no class of this form. Engine-internal: start
// does nothing here, and nothing in the app creates one.
package app.call

class ActiveCall private constructor() {
    /** The WebRTC factory its peer connections come from (ConfigurationLambda). */
    val factory = livekit.org.webrtc.PeerConnectionFactory()

    suspend fun start() {
    }
}
