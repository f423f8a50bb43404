// Alias of LiveKit's PublisherTransportObserver (build/aliases/livekit-join.txt) as its copied
// connection-change step (ConnectionChangeLambda) reads it: onStateChange its connection-change
// listener, connectionState its state (set through JoinCalls). This declaration never runs.
package app.call

import livekit.org.webrtc.PeerConnection

class ConnectionObserver private constructor() {
    val onStateChange: ((PeerConnection.PeerConnectionState) -> Unit)? get() = throw UnsupportedOperationException()

    var connectionState: PeerConnection.PeerConnectionState?
        get() = throw UnsupportedOperationException()
        set(value) = throw UnsupportedOperationException()
}
