// Stand in for Guava's futures under the re-homed names MultiAdapter uses: AsyncTransform (an
// AsyncFunction: the input to a future of the output) and FutureUtils.immediate (an already
// completed future of the value, Futures.immediateFuture).
package app.futures

import app.concurrent.PendingValue
import java.util.concurrent.TimeUnit

interface AsyncTransform {
    fun apply(input: Any?): PendingValue<*>
}

object FutureUtils {
    @JvmStatic
    fun <T> immediate(value: T): PendingValue<T> = object : PendingValue<T> {
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): T = value
        override fun get(timeout: Long, unit: TimeUnit): T = value
    }
}
