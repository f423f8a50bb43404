package app.wallet.components

import androidx.compose.runtime.MutableState

/** One-argument callbacks over a captured state, told apart by [kind]. Kind 17: the red packet chain selector's pick, stored in [state]. */
class StateLambda(private val kind: Int, private val state: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            17 -> state.value = value
        }
        return Unit
    }
}
