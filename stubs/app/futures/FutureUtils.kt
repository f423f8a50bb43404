// CameraX's Futures under a re-homed name (not served): propagate hands a future's outcome to a
// completer, on the given executor.
package app.futures

import app.completer.ResultCompleter
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor

object FutureUtils {
    @JvmStatic
    fun propagate(propagateCancel: Boolean, future: CompletableFuture<Any?>, completer: ResultCompleter?, executor: Executor) {
        future.whenCompleteAsync({ value, error ->
            if (error == null) {
                completer?.set(value)
            } else {
                completer?.setException((error as? CompletionException)?.cause ?: error)
            }
        }, executor)
        if (propagateCancel && completer != null) {
            completer.future.whenComplete { _, _ -> if (completer.future.isCancelled) future.cancel(true) }
        }
    }
}
