// CameraX's Futures under a re-homed name (CameraX is not served): propagate hands a future's
// outcome to a completer on the given executor and, when asked, a cancelled completer's future
// cancels the source.
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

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

    private object DirectExecutorHolder {
        val direct = Executor { it.run() }
    }
}
