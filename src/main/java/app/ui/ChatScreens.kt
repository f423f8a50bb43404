package app.ui

import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.lab.AccountRepository

/** The chat screen's reloads. */
object ChatScreens {
    /** Shows [thread]'s messages as the chat account now holds them (oldest first) and ends the load. */
    @JvmStatic
    fun refresh(thread: ChatThread, messages: MutableState<Any?>, loading: MutableState<Any?>) {
        messages.value = AccountRepository.state.value.messages.filter { it.roomId == thread.id }.sortedBy { it.ts }
        loading.value = false
    }
}
