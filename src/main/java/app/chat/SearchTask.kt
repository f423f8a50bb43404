/*
 * Chooses a search by kind: 0 constructs RelayCoroutine on the IO dispatcher; 1 and any other kind
 * search ChatRepository and yield an empty list on failure.
 */
package app.chat

import app.call.RelayCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchTask(private val query: String, private val kind: Int) {
    suspend fun run(conv: String): Any? = when (kind) {
        0 -> withContext(Dispatchers.IO) { RelayCoroutine(conv, query) }
        1 -> runCatching { ChatRepository.searchByQuery(query) }.getOrDefault(emptyList())
        else -> runCatching { ChatRepository.searchByInput(query) }.getOrDefault(emptyList())
    }
}
