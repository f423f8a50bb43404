package app.chat

import app.telecom.Endpoint
import app.telecom.TelecomCall
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Volatile fields give cross-thread visibility without locking; ready completes once, later
 * completions are ignored.
 */
class JobHolder(val job: Job) {
    @Volatile var cachedState: TelecomCall? = null
    @Volatile var cachedOptions: Endpoint? = null
    @Volatile var items: List<Any?> = emptyList()
    val ready: CompletableDeferred<Any?> = CompletableDeferred()
    val deferred: CompletableDeferred<Any?> get() = ready
}
