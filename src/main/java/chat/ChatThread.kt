package chat

/** The chat thread under the package the message and report actions (`StateActionTask` kinds 3 to 5) import it from. */
typealias ChatThread = app.chat.ChatThread
