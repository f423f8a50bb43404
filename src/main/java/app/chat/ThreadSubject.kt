package app.chat

/** What a [ChatThread] is about: a group ([GroupInfo]) or a direct chat ([Dm]). */
typealias ThreadSubject = GroupItem

typealias GroupSubject = GroupInfo

typealias DirectSubject = Dm
