// Alias of LiveKit's PeerConnectionTransport (internal to the library; build/aliases/livekit-join.txt)
// as its copied steps read it: closed its isClosed flag, peerConnection its WebRTC connection
// (ConnectionStateSuspendLambda), signalingState (SignalingStateCoroutine, through RTCEngine's
// publisher), setRemoteDescription (the answer, SessionAnswerCoroutine). This declaration never runs.
package app.call

import java.util.concurrent.atomic.AtomicBoolean
import io.livekit.android.util.Either
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription

class PeerTransport private constructor() {
    val closed: AtomicBoolean get() = throw UnsupportedOperationException()

    val peerConnection: PeerConnection get() = throw UnsupportedOperationException()

    suspend fun signalingState(): PeerConnection.SignalingState = throw UnsupportedOperationException()

    suspend fun setRemoteDescription(description: SessionDescription): Either<Unit, String?> = throw UnsupportedOperationException()
}
