package app.chat

/**
 * Value holder; equality compares host, url, title and at together.
 */
data class Entry(val host: String, val url: String, val title: String, val at: Long)
