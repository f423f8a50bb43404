package app.wallet.ui2

import androidx.compose.runtime.MutableState

/** A flag state set on or off, as `StateResetAction` kind 2 sets it ([BiometricLockHelper.setLoading]). */
object StateFlags {
    @JvmStatic
    fun set(state: MutableState<in Boolean>, value: Boolean) = BiometricLockHelper.setLoading(state, value)
}
