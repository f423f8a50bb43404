// Stand in for Guava's futures under the re-homed names MultiAdapter uses: AsyncTransform (an
// AsyncFunction: the input to a future of the output); FutureUtils.immediate is in FutureUtils.kt.
package app.futures

import app.concurrent.PendingValue
import java.util.concurrent.TimeUnit

interface AsyncTransform {
    fun apply(input: Any?): PendingValue<*>
}
