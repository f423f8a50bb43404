/*
 * Runs one of two save flows when invoked, chosen by the constructor: the Context-first form sets
 * kind 1 and the callback-first form sets kind 0. Kind 0 hands everything to EntryActions.save.
 * Kind 1 settles any pending edit, saves the entry and then calls onDone.
 */
package app.wallet.ui2

import android.content.Context
import prefs.EntryPrefs
import wallet.PendingEdits

class ClickAction : bk.a_2 {

    val kind: Int
    val context: Context
    val onDone: bk.a_2
    val inputState: c2.i1_2<Any?>
    val enabledState: c2.i1_2<Any?>

    constructor(context: Context, onDone: bk.a_2, inputState: c2.i1_2<Any?>, enabledState: c2.i1_2<Any?>) {
        kind = 1
        this.context = context
        this.onDone = onDone
        this.inputState = inputState
        this.enabledState = enabledState
    }

    constructor(onDone: bk.a_2, context: Context, inputState: c2.i1_2<Any?>, enabledState: c2.i1_2<Any?>) {
        kind = 0
        this.onDone = onDone
        this.context = context
        this.inputState = inputState
        this.enabledState = enabledState
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                EntryActions.save(context, onDone, inputState, enabledState)
            }
            else -> {
                // A pending key is cleared only when PendingEdits.commit returns true; otherwise
                // it stays set for the next attempt. inputState is read again after the commit for
                // the save. onDone runs even when nothing was saved. enabledState must hold a
                // Boolean or the cast throws.
                val input = inputState.getValue() as String?
                val value = PendingEdits.pendingKey
                if (value != null && PendingEdits.commit(context, value, input)) {
                    PendingEdits.pendingKey = null
                }
                val current = inputState.getValue() as String?
                if (current != null) {
                    EntryPrefs.save(context, current, enabledState.getValue() as Boolean)
                }
                onDone.invoke()
            }
        }
        return oj.a0_2.a
    }
}
