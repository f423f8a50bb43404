package actions

import androidx.compose.runtime.MutableState

/**
 * The action buttons of `app.account.StateContentLambda` (variants 1-3: kinds 9, 6 and 14) over the
 * dialog's shown state: what else they do is told by nothing in the tree; each closes its dialog
 * (the state set to false, as the dialog's dismiss buttons, `StateResetAction` 1, 3-5, set it).
 */
class ValueAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6, 9, 14 -> state.value = false
            else -> throw IllegalArgumentException("ValueAction kind $kind")
        }
    }
}
