package core

/** The chat list [app.chat.ChatStore2] under the name ActionCoroutine kind 15 reads (`pendingId`). */
typealias UserSession = app.chat.ChatStore2
