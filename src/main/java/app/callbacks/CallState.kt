package app.callbacks

import kotlinx.coroutines.flow.MutableStateFlow

/** A value that callbacks update (ActionDispatcher kind 0); collectors see the latest one. */
class CallState(initial: Any? = null) {
    val value = MutableStateFlow(initial)

    fun onUpdate(update: Any?) {
        value.value = update
    }
}
