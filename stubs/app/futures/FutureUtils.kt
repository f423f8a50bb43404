// CameraX's Futures under a re-homed name (CameraX is not served): propagate hands a future's
// outcome to a completer on the given executor and, when asked, a cancelled completer's future
// cancels the source; immediate (Guava's Futures.immediateFuture, as MultiAdapter calls it) is an
// already completed future of the value.
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.concurrent.PendingValue
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

object FutureUtils {
    @JvmStatic
    fun propagate(
        propagateCancel: Boolean,
        future: ListenableFuture<Any?>,
        completer: CallbackToFutureAdapter.Completer<Any?>?,
        executor: Executor,
    ) {
        if (completer == null) return
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: InterruptedException) {
                completer.setException(e)
            }
        }, executor)
        if (propagateCancel) {
            completer.addCancellationListener({ future.cancel(true) }, DirectExecutorHolder.direct)
        }
    }

    @JvmStatic
    fun <T> immediate(value: T): PendingValue<T> = object : PendingValue<T> {
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): T = value
        override fun get(timeout: Long, unit: TimeUnit): T = value
    }

    private object DirectExecutorHolder {
        val direct = Executor { it.run() }
    }
}
