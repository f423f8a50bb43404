package app.wallet.ui2

import android.content.Context
import prefs.EntryPrefs
import wallet.PendingEdits

/**
 * The PIN step's other button (`ClickAction` kind 0): the pending recovery phrase is stored under
 * the typed PIN, the lock settings saved with it and [onDone] run, as the onboarding's backup
 * screen does it (a phrase still pending when nothing was typed is left as it is).
 */
object EntryActions {
    fun save(context: Context, onDone: bk.a_2, inputState: c2.i1_2<Any?>, enabledState: c2.i1_2<Any?>) {
        val pin = inputState.value as String?
        PendingEdits.pendingKey?.let { PendingEdits.commit(context, it, pin) }
        EntryPrefs.save(context, pin.orEmpty(), enabledState.value as Boolean)
        onDone.invoke()
    }
}
