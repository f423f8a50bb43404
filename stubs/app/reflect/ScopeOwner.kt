// Stands in for a kotlin-reflect scope holder under the re-homed name MultiAdapter's toString reads:
// the lazy delegate of its members by name, and the property it is read through (PROPERTIES[0]).
package app.reflect

import kotlin.reflect.KProperty

open class ScopeOwner(@JvmField val membersDelegate: Lazy<Map<String, Any?>>) {
    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(ScopeOwner::membersDelegate)
    }
}
