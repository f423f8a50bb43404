package app.chat

import app.sync.SyncUpdate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class SyncHandle(val job: Job) {
    val ready = CompletableDeferred<Unit>()
    /**
     * Volatile, so a list assigned on one thread is seen by readers on others.
     */
    @Volatile var pending: List<TelecomCall> = emptyList()
    @Volatile var updates: SyncUpdate? = null
}
