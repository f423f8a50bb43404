package app.chat

/** The chat thread under the name the message's recall (`SendActionCoroutine`) takes it by. */
typealias ThreadInfo = ChatThread
