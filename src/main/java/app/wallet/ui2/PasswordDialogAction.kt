package app.wallet.ui2

import androidx.compose.runtime.MutableState
import app.resources.StringResources
import prefs.EntryPrefs

/**
 * The PIN dialog's buttons (`DialogActions`): kind 4, confirm, saves the typed PIN with its
 * remember flag as the lock settings ([EntryPrefs.save]: quick unlock keeps the PIN when the flag is
 * set, as the onboarding's PIN step does); kind 5, dismiss, clears both cells.
 */
class PasswordDialogAction(
    private val password: MutableState<String>,
    private val remember: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 4) {
            EntryPrefs.save(StringResources.context(), password.value, remember.value)
        } else {
            password.value = ""
            remember.value = false
        }
    }
}
