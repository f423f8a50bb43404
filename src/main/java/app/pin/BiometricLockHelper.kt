package app.pin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Armed when a signing check found no device lock to verify with: the banner asking for one reads [pending]. */
object BiometricLockHelper {
    @JvmField val pending: MutableState<Boolean> = mutableStateOf(false)

    @JvmStatic
    fun setPending(armed: Boolean) {
        pending.value = armed
    }
}
