// Stands in for a map keyed by long ids (androidx.collection's LongSparseArray as Compose's pointer
// input holds it) under the re-homed name MultiAdapter uses: get, set and remove by id, in a sorted
// map (capacity is a hint).
package app.collections

import java.util.TreeMap

class LongKeyMap(@Suppress("UNUSED_PARAMETER") capacity: Int?) {
    private val entries = TreeMap<Long, Any?>()

    operator fun get(id: Long): Any? = entries[id]

    operator fun set(id: Long, value: Any?) {
        entries[id] = value
    }

    fun remove(id: Long) {
        entries.remove(id)
    }
}
