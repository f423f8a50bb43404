// Stands in for the Kotlin property delegate read (getValue of a Lazy) under the re-homed name
// MultiAdapter calls: the delegate's value for the property.
package app.ui3

import kotlin.reflect.KProperty

object PropertyDelegates {
    @JvmStatic
    fun getValue(delegate: Lazy<*>, @Suppress("UNUSED_PARAMETER") property: KProperty<*>): Any? = delegate.value
}
