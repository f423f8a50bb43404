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

    /** The system call ([cachedState]) under the name the speaker switch reads. */
    val connection: TelecomCall? get() = cachedState

    /** The system call ([cachedState]) under the name its disconnect step reads. */
    val current: TelecomCall? get() = cachedState

    /** The endpoints the system call offers ([items]), as the speaker switch picks among them. */
    var endpoints: List<Endpoint>
        get() = items.filterIsInstance<Endpoint>()
        set(value) { items = value }

    /** The current endpoint ([cachedOptions]) under the name the endpoint collector sets. */
    var endpoint: Endpoint?
        get() = cachedOptions
        set(value) { cachedOptions = value }
}
