package data

/** The chat store under the name the settings screen imports. */
typealias ChatStore = app.chat.ChatStore
