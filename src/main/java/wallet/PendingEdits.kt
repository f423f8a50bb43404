package wallet

import android.content.Context
import app.chat.WalletSession

/**
 * The recovery phrase waiting to be stored (created or typed during onboarding, kept in
 * [WalletSession.mnemonic]) under the names the PIN step's button (`ClickAction` kind 1) uses:
 * [commit] stores it under the chosen PIN ([WalletSession.storeMnemonic]).
 */
object PendingEdits {
    var pendingKey: String?
        get() = WalletSession.mnemonic
        set(value) {
            WalletSession.mnemonic = value
        }

    fun commit(context: Context, phrase: String, pin: String?): Boolean = WalletSession.storeMnemonic(context, phrase, pin)
}
