/*
 * Returns the completer's collected map, or null when it is empty, so callers never receive an
 * empty map.
 */
package app.scroll

import l2.ConnectionState

object NonEmptyMapSelector : (ConnectionState, ForeignFutureCompleter) -> Map<*, *>? {
    override fun invoke(state: ConnectionState, completer: ForeignFutureCompleter): Map<*, *>? {
        val map = completer.collectState()
        return if (map.isNotEmpty()) map else null
    }
}
