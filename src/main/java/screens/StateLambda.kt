package screens

import androidx.compose.runtime.MutableState

/**
 * An R8 group of one-argument state setters, as far as it is built: kind 29 is the picker's search
 * field's change (`ReportDialogContent` mode 1): the typed text becomes the query.
 */
class StateLambda(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            29 -> (state as MutableState<Any?>).value = p1
            else -> throw IllegalStateException("StateLambda kind $kind")
        }
        return Unit
    }
}
