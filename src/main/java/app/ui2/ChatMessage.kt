package app.ui2

/** A chat message under the name `app.ui.DispatchAction` kind 9 (the copy action) reads. */
typealias ChatMessage = app.wallet.ui2.ChatMessage
