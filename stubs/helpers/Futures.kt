// CameraX and androidx.concurrent helpers (re-homed) under the names CaptureSessionTask calls:
// Preconditions.checkState, CameraXExecutors.directExecutor and CallbackToFutureAdapter.getFuture
// (handing on to androidx.concurrent, served).
package helpers

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import completion.FutureResolver
import java.util.concurrent.Executor

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        check(condition) { message }
    }
}

object ExecutorProvider {
    @JvmStatic
    fun direct(): Executor = Executor { it.run() }
}

object FutureAdapter {
    @JvmStatic
    fun <T> create(resolver: FutureResolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { resolver.onConfigure(it) }
}
