package app.wallet.ui2

/**
 * A titled group of list rows, as the list builders and comparators read it: [id] keys the group's
 * header and body items, [title] is drawn as the header ("#" groups sort last), [entries] are its rows.
 */
data class EntryGroup(val id: String, val title: String, val entries: List<Any?>)
