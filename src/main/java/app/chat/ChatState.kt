package app.chat

/** Whether the chat account can be used: [IDLE] until a login holds, then [ChatReady]. */
sealed interface ChatState {
    data object IDLE : ChatState
}

/** The chat account is logged in on this device. */
data object ChatReady : ChatState
