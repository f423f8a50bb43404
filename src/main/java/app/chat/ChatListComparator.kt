package app.chat

/**
 * The first comparator of `types.substitution.SortComparator` kinds 2 and 3 (the asset and chat
 * lists' orders, whose ties those kinds break by chain order and newest first).
 */
typealias ChatListComparator = Comparator<Any?>
