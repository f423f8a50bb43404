package prefs

import android.content.Context
import wallet.ui.onboarding.applyLockState

/**
 * The lock settings the PIN step saves with the chosen PIN (`ClickAction` kind 1): quick unlock on
 * or off ([applyLockState], as the onboarding's own buttons save them).
 */
object EntryPrefs {
    fun save(context: Context, pin: String, quickUnlock: Boolean) = applyLockState(context, pin, quickUnlock)
}
