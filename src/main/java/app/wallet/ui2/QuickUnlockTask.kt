/*
 * Runs one of two suspend actions chosen by kind and reports through loadingState. Kind 0
 * refreshes chat threads and then sets the flag to false. Any other kind asks for biometric
 * confirmation and, if confirmed, stores whether biometrics are available.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.chat.PinStore
import app.pin.AuthMode
import app.pin.BiometricPrompter
import app.strings.StringResources
import cc.solulu.wallet.R

class QuickUnlockTask(
    private val kind: Int,
    private val context: Context,
    private val loadingState: MutableState<Boolean>
) {
    /** The quick-unlock opt-in (kind 1) in the form the settings switch builds it. */
    constructor(context: Context, loadingState: MutableState<Boolean>) : this(1, context, loadingState)

    suspend fun run() {
        when (kind) {
            0 -> {
                ChatStore2.refreshThreads(context, true)
                loadingState.value = false
            }
            else -> {
                val confirmed = BiometricPrompter.authenticate(
                    AuthMode.ENABLE_SHORTCUT,
                    StringResources.get(R.string.pin_quick_unlock_reason),
                    null
                )
                // If the prompt is not confirmed, loadingState is left unchanged.
                if (confirmed) {
                    loadingState.value = PinStore.hasBiometric(context)
                }
            }
        }
    }
}
