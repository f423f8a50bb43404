// Alias of LiveKit's PeerConnectionTransport (internal to the library; build/aliases/livekit-join.txt)
// as its copied steps read it: closed its isClosed flag, peerConnection its WebRTC connection
// (ConnectionStateSuspendLambda), signalingState (SignalingStateCoroutine, through RTCEngine's
// publisher). This declaration never runs.
package app.call

import java.util.concurrent.atomic.AtomicBoolean
import livekit.org.webrtc.PeerConnection

class PeerTransport private constructor() {
    val closed: AtomicBoolean get() = throw UnsupportedOperationException()

    val peerConnection: PeerConnection get() = throw UnsupportedOperationException()

    suspend fun signalingState(): PeerConnection.SignalingState = throw UnsupportedOperationException()
}
