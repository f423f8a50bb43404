package screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ActionState

/**
 * Clicks that launch their work in [scope], by kind (an R8 lambda group): 2 runs the confirmed step
 * [second] (a [model.ActionState], in progress meanwhile), then closes its dialog [first] (a state,
 * cleared as its dismiss clears it).
 */
class ScopedActions(
    private val scope: CoroutineScope,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val dialog = first as c2.i1_2<Any?>
                val state = second as ActionState
                val block = state.block ?: return
                state.inProgress = true
                scope.launch {
                    try {
                        block()
                    } finally {
                        state.inProgress = false
                        dialog.value = null
                    }
                }
            }
            else -> throw IllegalStateException("ScopedActions kind $kind")
        }
    }
}
