package app.wallet.ui2

/**
 * Entries are a star-projected list, so elements read back as Any?.
 */
data class Group(val title: String, val entries: List<*>)
