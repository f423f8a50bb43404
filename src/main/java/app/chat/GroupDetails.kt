package app.chat

/** A group's chat as the group header (`ScreenContentLambda` variant 0) takes it beside its [GroupInfo]. */
typealias GroupDetails = ChatThread
