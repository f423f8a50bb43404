/*
 * Base for named items: toString returns only name, timestamp starts at -1, and subclasses supply
 * getPriority.
 */
package app.model

abstract class NamedTimedItem(
    val name: String,
    val enabled: Boolean,
) {
    var group: ItemGroup? = null
    var timestamp: Long = -1

    final override fun toString(): String {
        return name
    }

    abstract fun getPriority(): Long
}
