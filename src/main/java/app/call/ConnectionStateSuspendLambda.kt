/*
 * Suspend block on a PeerTransport whose action depends on kind: kind 0 sets the closed flag
 * before acting on the peer connection and returns Unit, and any other kind returns true only when
 * the connection state is CONNECTED.
 */
package app.call

import kotlinx.coroutines.CoroutineScope
import livekit.org.webrtc.PeerConnection

class ConnectionStateSuspendLambda(
    private val transport: PeerTransport,
    private val kind: Int
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (kind) {
            0 -> {
                transport.closed.set(true)
                transport.peerConnection.h()
                return Unit
            }
            else -> {
                val state = transport.peerConnection.connectionState()
                return state == PeerConnection.PeerConnectionState.CONNECTED
            }
        }
    }
}
