package screens

import app.signing.PendingRequest
import app.signing.WalletConnectHandler
import cc.solulu.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ActionState

/**
 * Clicks that launch their work in [scope], by kind (an R8 lambda group; app.signing.RequestLaunchers
 * is its other name): 1 signs the pending request [first] (the activity) was shown, as RequestScreen's
 * confirm does; 2 runs the confirmed step [second] (a [model.ActionState], in progress meanwhile),
 * then closes its dialog [first] (a state, cleared as its dismiss clears it).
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
            1 -> {
                val activity = first as MainActivity?
                val request = second as PendingRequest
                scope.launch { WalletConnectHandler.signAndRespond(activity, request) }
            }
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
