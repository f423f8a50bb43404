package model

/** The chat facade under the name the forward picker's rows read a peer's shown name from. */
typealias ContactNames = app.chat.ChatStore
