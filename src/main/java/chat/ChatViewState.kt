package chat

/**
 * The chat account's state under the names the chat top bar's actions (`TopBarActions`) read: the
 * login state ([app.chat.ChatState]), whose logged-in value ([app.chat.ChatReady]) shows them.
 */
typealias ChatViewState = app.chat.ChatState
typealias ChatState = app.chat.ChatReady
