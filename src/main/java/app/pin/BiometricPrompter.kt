package app.pin

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's PIN prompt as its callers wait on it: [prompt] posts a [PinRequest] (mode, reason,
 * the mnemonic when a lock is set) and suspends until the PIN screen completes its deferred, true
 * when the PIN was accepted. FINGER and FACE name the quick-unlock kind the onboarding row shows.
 */
object BiometricPrompter {
    const val FINGER = 0
    const val FACE = 1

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
