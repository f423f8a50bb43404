// Stands in for the ListenableFuture of CameraX's camera provider (re-homed, not served): done at
// once, since the stand-in camera needs no start-up; listeners run on their executor.
package app.futures

import java.util.concurrent.Executor

class ProviderFuture(private val value: Any?) {
    fun get(): Any? = value

    fun addListener(listener: Runnable, executor: Executor) {
        executor.execute(listener)
    }
}
