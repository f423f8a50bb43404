package app.chat

import androidx.compose.runtime.MutableState

/**
 * The chat session's states under the names the wallet wipe resets them by ([WalletSession]
 * `clearAllData`): [ChatStore2]'s own.
 */
object ChatSession {
    var startupDone: Boolean
        get() = ChatStore2.startupDone
        set(value) {
            ChatStore2.startupDone = value
        }

    val threadList: MutableState<List<ChatThread>> get() = ChatStore2.threadList

    val inboxId: MutableState<String?> get() = ChatStore2.inboxIdState

    val ethAddress: MutableState<String?> get() = ChatStore2.ethAddress

    fun setChatState(state: ChatState) = ChatStore2.setChatState(state)
}
