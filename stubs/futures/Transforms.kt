// Guava's futures (served) under the re-homed names CaptureSessionTask uses: an AsyncFunction, a
// failed future, the listener that runs a callback with a future's outcome, and the wrapper that
// keeps a caller's cancel from reaching the future.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

interface AsyncTransform<I, O> {
    fun apply(input: I): ListenableFuture<O>
}

/** Futures.immediateFailedFuture (kind 1: an ImmediateFailedFuture). */
class FailedFuture<V>(cause: Throwable, @JvmField val kind: Int) : ListenableFuture<V> by Futures.immediateFailedFuture(cause)

/** Futures.CallbackListener (kind 0): once [future] is done, its value or failure goes to [callback]. */
class FutureCallbackRunner<V>(
    @JvmField val kind: Int,
    @JvmField val future: ListenableFuture<V>,
    @JvmField val callback: FutureCallback<in V>,
) : Runnable {
    override fun run() {
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        } catch (e: Error) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}

object FutureUtil {
    @JvmStatic
    fun <V> wrap(future: ListenableFuture<V>?): ListenableFuture<V> = Futures.nonCancellationPropagating(future!!)
}
