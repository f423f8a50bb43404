/*
 * Property delegate over a MutableStateFlow: while AuthOutcome.tracking is true, reads record this
 * delegate in AuthOutcome.lastOwner, and writes update the flow and then report the change.
 */
package coroutine.util

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

internal class MutableStateFlowDelegate<T: Any>(
    private val flow: MutableStateFlow<T>,
    private val onChange: ((new: T, old: T?) -> Unit)?
) : MutableStateFlow<T> by flow {

    operator fun getValue(self: Any?, property: KProperty<*>): T {
        if (AuthOutcome.tracking.get() == true) {
            AuthOutcome.lastOwner.set(this)
        }
        return flow.value
    }

    operator fun setValue(self: Any?, property: KProperty<*>, newValue: T) {
        val old = flow.value
        flow.value = newValue
        // Runs on every assignment, even when newValue equals the old value and the flow emits
        // nothing.
        onChange?.invoke(newValue, old)
    }
}
