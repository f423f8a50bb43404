package app.nav.lifecycle

import app.chat.ChatThread
import app.chat.Dm
import app.chat.GroupInfo

// The forward picker's rows (GroupItemsContent case 1) read a chat under these names.

/** The direct chat's peer, or null for a group. */
internal fun ChatThread.contact(): Dm? = direct

/** The key the picker's selection holds the chat by: its id. */
internal val ChatThread.key: String get() = id

/** A group's member count. */
internal val GroupInfo.count: Int get() = memberCount
