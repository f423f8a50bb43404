// androidx concurrent-futures' CallbackToFutureAdapter.Completer under the re-homed name (CameraX's
// callers, BoundTask kinds 23 and 27): completes its future with a value or a failure.
package app.completer

import java.util.concurrent.CompletableFuture

open class ResultCompleter(@JvmField val future: CompletableFuture<Any?> = CompletableFuture()) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)
}
