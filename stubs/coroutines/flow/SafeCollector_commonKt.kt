// Stands in for kotlinx.coroutines.flow.internal.SafeCollector_commonKt, the file class Kotlin code
// cannot name (DispatchingLambda imports this one, a one-line mend): the fold step R8 lifted out of
// checkContext (kind 7), which counts the emission context's elements that are the collector's own
// and marks a foreign one with Int.MIN_VALUE. The collector's context is read by reflection.
package coroutines.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object SafeCollector_commonKt {
    @JvmStatic
    fun a(collector: SafeCollector<*>, count: Int, element: CoroutineContext.Element): Any? {
        val field = (collector as Any).javaClass.getDeclaredField("collectContext").apply { isAccessible = true }
        val collected = (field.get(collector) as CoroutineContext)[element.key]
        if (element.key !== Job) return if (element !== collected) Int.MIN_VALUE else count + 1
        // A job of the emission must be the collector's own (its parent chain is not walked here).
        if (element !== collected) {
            throw IllegalStateException("Flow invariant is violated: emission from another coroutine is detected.")
        }
        return if (collected == null) count else count + 1
    }
}
