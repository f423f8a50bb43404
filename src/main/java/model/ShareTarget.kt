package model

/**
 * A chat a message can be sent to, as the forward picker's rows (`GroupItemsContent` case 1)
 * read it: a group (its name and member count) or a direct chat (its peer), keyed by its id.
 */
typealias ShareTarget = app.chat.ChatThread
