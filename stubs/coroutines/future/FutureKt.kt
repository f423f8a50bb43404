// Stands in for kotlinx.coroutines.future.FutureKt, the file class of the library's future bridge,
// which Kotlin code cannot name (ActionDispatcher and DispatchingLambda import this one instead, a
// one-line mend): the
// completion callback R8 lifted out of Deferred.asCompletableFuture (kind 24), which completes the
// future with the deferred's value or its failure.
package coroutines.future

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CompletableFuture

object FutureKt {
    /** CompletionStage.asDeferred's completion (DispatchingLambda kind 8): the stage's value or failure. */
    @JvmStatic
    fun e(deferred: kotlinx.coroutines.CompletableDeferred<Any?>, value: Any?, exception: Throwable?): Any? {
        if (exception == null) deferred.complete(value)
        else deferred.completeExceptionally((exception as? java.util.concurrent.CompletionException)?.cause ?: exception)
        return Unit
    }

    /** Job.asCompletableFuture's cancel (DispatchingLambda kind 9): the future failed cancels the job. */
    @JvmStatic
    fun c(job: kotlinx.coroutines.Job, @Suppress("UNUSED_PARAMETER") value: Any?, exception: Throwable?): Any? {
        job.cancel(exception?.let { it as? kotlinx.coroutines.CancellationException ?: kotlinx.coroutines.CancellationException("CompletableFuture was completed exceptionally", it) })
        return Unit
    }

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
