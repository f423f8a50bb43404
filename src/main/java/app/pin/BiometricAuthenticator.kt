package app.pin

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.chat.AuthRequirement
import app.chat.PinLockout
import app.resources.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Biometric / device-credential gate.
 *
 *  - Setting OFF and no PIN lock → [authenticate] returns OK without touching biometrics.
 *  - PIN lock active → verification goes through [BiometricPrompter].
 *  - Setting ON  → [authenticate] shows the Android system prompt via [MainActivity] and
 *    succeeds ONLY if that prompt verifies. Cancelling or failing the prompt denies the action.
 */
object BiometricAuthenticator {

    /** True when the auth request resolved with [AuthOutcome.OK]. */
    suspend fun isAuthenticated(activity: MainActivity?, reason: String): Boolean {
        // Any outcome other than OK, including UNAVAILABLE and ERROR, counts as not authenticated.
        return authenticate(activity, reason).isSuccess
    }

    suspend fun authenticate(activity: MainActivity?, reason: String): AuthResult {
        // With requireAuth off and PinLockout not unlocked, every action passes without any
        // prompt.
        if (!AuthRequirement.requireAuth.value && !PinLockout.isUnlocked()) {
            return AuthResult(AuthOutcome.OK, "")
        }
        // When PinLockout reports unlocked, BiometricPrompter decides whatever requireAuth says,
        // and a false answer maps to CANCELLED with an empty message.
        if (PinLockout.isUnlocked()) {
            val verified: Boolean = BiometricPrompter.prompt(AuthMode.VERIFY, reason, null)
            return if (verified) AuthResult(AuthOutcome.OK, "")
            else AuthResult(AuthOutcome.CANCELLED, "")
        }
        // The system prompt needs a host activity, so without one the request is denied rather
        // than passed.
        if (activity == null) {
            return AuthResult(AuthOutcome.UNAVAILABLE, StringResources.get(R.string.sign_no_device_lock))
        }
        if (!AuthRequirement.requireAuth.value) return AuthResult(AuthOutcome.OK, "")

        // Checks the same authenticator set the prompt below requests, so this check and the
        // prompt agree on what the device can offer.
        val canAuth = BiometricManager.from(activity).canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
        if (canAuth != BiometricManager.BIOMETRIC_SUCCESS) {
            // No device PIN/password/pattern/biometric set — cannot verify here. Arm the
            // banner and deny.
            BiometricLockHelper.setPending(true)
            return AuthResult(AuthOutcome.UNAVAILABLE, StringResources.get(R.string.sign_no_device_lock))
        }

        // System prompt that accepts a strong biometric or the device credential.
        val result = suspendCoroutine<Any?> { cont ->
            val resumed = Ref.BooleanRef()
            // Callbacks run on the main executor. suspendCoroutine is not cancellable, so the
            // caller stays suspended until the callback resumes it.
            val prompt = BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                BiometricCallback(resumed, cont, mode = 0),
            )
            // No negative button is set, because BiometricPrompt does not allow one when
            // DEVICE_CREDENTIAL is among the allowed authenticators.
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(reason)
                .setSubtitle("")
                .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
                .build()
            // A single rejected attempt does not resume the coroutine and the prompt stays open.
            // Only success or an error resumes it.
            prompt.authenticate(info)
        } as AuthResult?
        return result ?: AuthResult(AuthOutcome.UNAVAILABLE, StringResources.get(R.string.sign_no_device_lock))
    }
}
