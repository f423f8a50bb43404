package data

import android.app.Activity
import android.content.Context
import app.chat.PinStore
import app.chat.WalletSession
import app.pin.AuthMode
import app.pin.BiometricPrompter
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings screen's PIN entries: whether a PIN guards the wallet ([PinStore]), setting or
 * changing it and turning quick unlock on through the PIN prompt ([BiometricPrompter]), and the
 * quick-unlock opt-out (`bio_optout` in `solulu_pin`).
 */
object PinLock {
    fun isSet(): Boolean = PinStore.isUnlocked()

    /** Sets a PIN over the stored phrase, or changes the one set. */
    fun openSetup(scope: CoroutineScope, activity: Activity?, context: Context, onMessage: (String) -> Unit) {
        scope.launch {
            if (isSet()) {
                BiometricPrompter.prompt(AuthMode.CHANGE_PIN, StringResources.get(R.string.pin_change_title), null)
            } else {
                val mnemonic = WalletSession.getMnemonic(context)
                if (mnemonic == null) {
                    onMessage(StringResources.get(R.string.couldn_t_read_wallet_key))
                    return@launch
                }
                BiometricPrompter.prompt(AuthMode.ENABLE_LOCK, StringResources.get(R.string.pin_set_title), mnemonic)
            }
            PinStore.updateWalletFlag(context)
        }
    }

    fun isQuickUnlockEnabled(context: Context): Boolean =
        !context.applicationContext.getSharedPreferences("solulu_pin", Context.MODE_PRIVATE).getBoolean("bio_optout", false)

    /**
     * Off: opts out and forgets the quick-unlock key. On: needs a ready biometric, then the PIN
     * once (the prompt's ENABLE_SHORTCUT keeps it for quick unlock). [onResult] gets the new state.
     */
    fun toggleQuickUnlock(
        scope: CoroutineScope, context: Context, enabled: Boolean, biometricReady: Boolean,
        onMessage: (String) -> Unit, onResult: (Boolean) -> Unit,
    ) {
        if (!enabled) {
            PinStore.setBiometricOptOut(context, true)
            PinStore.clearBiometric(context)
            onResult(false)
            return
        }
        if (!biometricReady) {
            onMessage(StringResources.get(R.string.qu_optin_unavailable))
            onResult(false)
            return
        }
        scope.launch {
            onResult(BiometricPrompter.prompt(AuthMode.ENABLE_SHORTCUT, StringResources.get(R.string.pin_quick_unlock_reason), null))
        }
    }
}
