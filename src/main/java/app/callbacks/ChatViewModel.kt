package app.callbacks

import kotlinx.coroutines.flow.MutableStateFlow

/** The chat input's selection (ActionDispatcher kind 28 sets it before clearing the input text). */
class ChatViewModel {
    val selection = MutableStateFlow<Int?>(null)

    fun update(value: Int?) {
        selection.value = value
    }
}
