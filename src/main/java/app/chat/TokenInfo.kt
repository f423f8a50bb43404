package app.chat

/** The token a history list is narrowed to, under the name the history screen uses. */
typealias TokenInfo = StableTokenInfo
