package app.chat

import app.sync.SyncUpdate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** [SyncHandle] under the name the group call's system-call handler (SessionHandler kind 1) casts to. */
typealias TelecomCallHolder = SyncHandle

class SyncHandle(val job: Job) {
    val ready = CompletableDeferred<Unit>()
    /** [ready] under the name CoroutineTask case 10 awaits. */
    val deferred: CompletableDeferred<Unit> get() = ready
    /**
     * Volatile, so a list assigned on one thread is seen by readers on others.
     */
    @Volatile var pending: List<TelecomCall> = emptyList()
    @Volatile var updates: SyncUpdate? = null

    /** The system call ([updates]) under the name its disconnect step reads. */
    val call: SyncUpdate? get() = updates

    /** [pending] under the name the endpoint log reads. */
    var endpoints: List<TelecomCall>
        get() = pending
        set(value) { pending = value }
}
