/*
 * A map entry that holds its own value rather than pointing into a map, so setValue changes only
 * this object and returns the previous value.
 */
package coroutine.util

internal class MutableEntry<K: Any, V: Any>(
    key: K,
    initialValue: V,
) : MutableMap.MutableEntry<K, V> {

    override val key: K = key

    var wrappedValue: V = initialValue
        private set

    override val value: V
        get() = wrappedValue

    override fun setValue(newValue: V): V {
        val oldValue = this.wrappedValue
        this.wrappedValue = newValue
        return oldValue
    }

    /**
     * Equal only to another MutableEntry with equal key and value; other Map.Entry implementations
     * never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableEntry<*, *>) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MutableEntry(key=$key, value=$value)"
    }
}
