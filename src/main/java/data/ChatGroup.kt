package data

/** A group chat under the name the member and ownership actions (`ChatActionCoroutine` 5, 6, 9) take it by. */
typealias ChatGroup = app.chat.ChatThread

/** A group link under the name the join page's open action (`ChatActionCoroutine` 7) takes it by. */
typealias ChatPeer = app.chat.GroupLink

/** A token under the name the token balance read (`ChatActionCoroutine` 3) takes it by. */
typealias Token = app.chat.StableTokenInfo
