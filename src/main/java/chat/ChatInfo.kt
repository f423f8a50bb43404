package chat

/** The group's details under the package and name the conversation's send (`SubmitMessageAction`) imports them by. */
typealias ChatInfo = app.chat.GroupInfo
