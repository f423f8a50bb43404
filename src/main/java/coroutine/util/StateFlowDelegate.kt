/*
 * Read-only property delegate over a StateFlow that, while AuthOutcome.tracking is true, records
 * itself in AuthOutcome.lastOwner on each read.
 */
package coroutine.util

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

internal class StateFlowDelegate<T: Any>(
    private val flow: StateFlow<T>
) : StateFlow<T> by flow {

    operator fun getValue(self: Any?, property: KProperty<*>): T {
        if (AuthOutcome.tracking.get() == true) {
            AuthOutcome.lastOwner.set(this)
        }
        return flow.value
    }
}
