package actions

import android.content.Context
import app.chat.Chain
import model.PendingAction

/**
 * Clicks of app.signing.WalletComposables2's buttons, by kind (an R8 lambda group): 0 (built from a
 * pending action, kind 6) clears its dialog's state and runs the action with its context; 13 hands
 * the first state's value to the callback and clears the second state (kind 8); 16 opens an
 * address on its chain's block explorer (kind 13).
 */
class ClickActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    /** Kind 6's button: the action, its dialog's state and the context. */
    constructor(action: PendingAction, state: c2.i1_2<Any?>, context: Context) : this(action, state, context, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (second as c2.i1_2<Any?>).value = null
                (first as PendingAction).invoke(third as Context)
            }
            13 -> {
                (first as (Any?) -> Any?).invoke((second as c2.i1_2<Any?>).value)
                (third as c2.i1_2<Any?>).value = null
            }
            16 -> {
                val chain = second as Chain
                runCatching { (first as app.tasks.v0_2).openUri(app.wallet.ui3.explorerPage(chain, address = true) + (third as String)) }
            }
            else -> throw IllegalStateException("ClickActions kind $kind")
        }
    }
}
