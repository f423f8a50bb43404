// CameraX's futures helpers under re-homed names (not served): DirectExecutor runs a task on the
// calling thread; FutureFactory.from starts a request and gives the future it completes.
package app.concurrent

import app.camera.requests.TimedRequest
import java.util.concurrent.CompletableFuture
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
    fun from(request: TimedRequest): CompletableFuture<Any?> = request.start()
}
