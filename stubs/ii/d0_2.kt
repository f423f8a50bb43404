// An R8 group of Kotlin property references under its R8 name, built as (kind, flags, owner class,
// receiver, name, signature): kind 0 is a MutableState's value (the only kind called).
package ii

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.MutablePropertyReference0Impl

class d0_2(
    private val kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = (boundReceiver as MutableState<Any?>).value

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (boundReceiver as MutableState<Any?>).value = value
    }
}
