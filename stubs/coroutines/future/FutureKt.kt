// Stands in for kotlinx.coroutines.future.FutureKt, the file class of the library's future bridge,
// which Kotlin code cannot name (ActionDispatcher imports this one instead, a one-line mend): the
// completion callback R8 lifted out of Deferred.asCompletableFuture (kind 24), which completes the
// future with the deferred's value or its failure.
package coroutines.future

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CompletableFuture

object FutureKt {
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun d(future: CompletableFuture<*>, deferred: Deferred<*>, @Suppress("UNUSED_PARAMETER") cause: Throwable?) {
        try {
            (future as CompletableFuture<Any?>).complete(deferred.getCompleted())
        } catch (t: Throwable) {
            future.completeExceptionally(t)
        }
    }
}
