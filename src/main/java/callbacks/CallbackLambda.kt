package callbacks

/** A click over a callback and a state, by kind: 18, app.callbacks.ComposeContentLambda kind 7's icon button, hands the state's value to the callback. */
class CallbackLambda(private val kind: Int, private val callback: Function1<Any?, Unit>, private val state: androidx.compose.runtime.MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> callback(state.value)
            else -> throw IllegalArgumentException("CallbackLambda kind $kind")
        }
    }
}
