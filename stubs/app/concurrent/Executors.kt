// CameraX's futures helpers under re-homed names (CameraX is not served): DirectExecutor runs a
// task on the calling thread; FutureFactory.from gives a request's future through androidx
// concurrent-futures' CallbackToFutureAdapter (the request attaches the completer).
package app.concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.requests.TimedRequest
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object DirectExecutor : Executor {
    @JvmStatic
    fun instance(): Executor = this

    override fun execute(command: Runnable) {
        command.run()
    }
}

object FutureFactory {
    @JvmStatic
    fun from(request: TimedRequest): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(request)
}
