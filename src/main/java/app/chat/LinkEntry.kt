/*
 * Holds one link's host, url, title and Long at value.
 */
package app.chat

data class LinkEntry(val host: String, val url: String, val title: String, val at: Long)
