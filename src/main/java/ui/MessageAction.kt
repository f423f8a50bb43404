package ui

/**
 * The message a conversation row's action (the failed message's resend, `app.callbacks.DispatchLambda`
 * 1) is for: the row's message, named by its id ([app.callbacks.messageId]).
 */
typealias MessageAction = app.wallet.ui2.ChatMessage
