/*
 * Turns BiometricPrompt's callback events into a single resume of a suspended coroutine. In mode
 * 0, the mode BiometricAuthenticator uses, an error becomes an AuthResult with an outcome mapped
 * from the error code and the system's error text as its message, and success becomes OK. Any
 * other mode resumes with the CryptoObject's Cipher or null. The caller-owned resumed flag is
 * checked and set before each resume, because a continuation may be resumed only once.
 */
package app.pin

import androidx.biometric.BiometricPrompt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Resumes [continuation] at most once: with an [AuthResult] in mode 0, otherwise with the
 * authenticated Cipher (or null).
 */
class BiometricCallback(private val resumed: Ref.BooleanRef, private val continuation: Continuation<Any?>, private val mode: Int) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    when (mode) {
        0 -> {
            // Error codes not listed here, such as lockout or timeout codes, fall through to
            // ERROR.
            val outcome = when (errorCode) {
                // Device has no usable credential: no auth methods enrolled.
                BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> AuthOutcome.UNAVAILABLE
                BiometricPrompt.ERROR_HW_NOT_PRESENT, BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_NO_BIOMETRICS -> AuthOutcome.UNAVAILABLE
                // ERROR_NEGATIVE_BUTTON fires when the user taps Cancel in the prompt.
                BiometricPrompt.ERROR_CANCELED, BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> AuthOutcome.CANCELLED
                else -> AuthOutcome.ERROR
            }
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(AuthResult(outcome, errString.toString()))
            }
        }
        else -> if (!resumed.element) {
            resumed.element = true
            continuation.resume(null)
        }
    }
}
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    when (mode) {
        0 -> if (!resumed.element) {
            resumed.element = true
            continuation.resume(AuthResult(AuthOutcome.OK, ""))
        }
        else -> {
            // This is null when the prompt was started without a CryptoObject.
            val cipher = result.cryptoObject?.cipher
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(cipher)
            }
        }
    }
}
}
