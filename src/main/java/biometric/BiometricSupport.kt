package biometric

import android.content.Context
import androidx.biometric.BiometricManager

/** androidx.biometric's [BiometricManager] under the name the onboarding screen reads it by. */
object BiometricSupport {
    fun from(context: Context): BiometricManager = BiometricManager.from(context)
}
