// Stands in for LiveKit's E2EEManager's frame cryptor observer state (its emitEvent and the state
// mapping are private there): where a frame cryptor's state change is emitted, and that mapping.
package e2ee

import io.livekit.android.e2ee.E2EEState
import livekit.org.webrtc.FrameCryptor.FrameCryptionState

class E2eeManager(@JvmField val emitEvent: (Any) -> Unit) {
    companion object {
        @JvmStatic
        fun toState(state: FrameCryptionState?): E2EEState = when (state) {
            FrameCryptionState.NEW -> E2EEState.NEW
            FrameCryptionState.OK -> E2EEState.OK
            FrameCryptionState.KEYRATCHETED -> E2EEState.KEY_RATCHETED
            FrameCryptionState.MISSINGKEY -> E2EEState.MISSING_KEY
            FrameCryptionState.ENCRYPTIONFAILED -> E2EEState.ENCRYPTION_FAILED
            FrameCryptionState.DECRYPTIONFAILED -> E2EEState.DECRYPTION_FAILED
            else -> E2EEState.INTERNAL_ERROR
        }
    }
}
