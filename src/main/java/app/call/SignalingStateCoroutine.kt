/*
 * Returns the signaling state reported by the room's x value, or null when x is absent.
 */
package app.call

import io.livekit.android.room.a_2
import livekit.org.webrtc.PeerConnection

class SignalingStateCoroutine(
    private val room: a_2,
) {

    suspend fun run(): PeerConnection.SignalingState? {
        val call = room.x ?: return null
        return call.signalingState()
    }
}
