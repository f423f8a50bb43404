package app.pin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.ui.graphics.vector.ImageVector
import cc.solulu.wallet.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's PIN prompt as its callers wait on it: [prompt] posts a [PinRequest] (mode, reason,
 * the mnemonic when a lock is set) and suspends until the PIN screen completes its deferred, true
 * when the PIN was accepted. FINGER and FACE name the quick-unlock kind the onboarding row shows
 * (its icon and label).
 */
object BiometricPrompter {
    enum class Kind(val icon: ImageVector, val label: Int) {
        FINGER(Icons.Filled.Fingerprint, R.string.quick_unlock_fingerprint),
        FACE(Icons.Filled.Face, R.string.quick_unlock_face),
    }

    @JvmField val FINGER = Kind.FINGER
    @JvmField val FACE = Kind.FACE

    /** The prompt waiting for an answer, null when none; the PIN screen shows it. */
    @JvmField val request = MutableStateFlow<PinRequest?>(null)

    /** Quick unlock offered by the PIN screen; turned off by callers that drop it. */
    @JvmField val enabled = MutableStateFlow(true)

    suspend fun prompt(mode: AuthMode, reason: String, mnemonic: String?): Boolean {
        val pending = PinRequest(mode, reason, mnemonic, CompletableDeferred())
        request.value = pending
        try {
            return pending.deferred.await()
        } finally {
            request.compareAndSet(pending, null)
        }
    }

    suspend fun authenticate(mode: AuthMode, reason: String, mnemonic: String?): Boolean = prompt(mode, reason, mnemonic)

    fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
    }
}

/** The PIN prompt under the other name its callers use (quick unlock turned off through it). */
typealias PinPrompter = BiometricPrompter
