// androidx.collection's maps (served) under the re-homed names the app's files use: SimpleArrayMap
// (a type alias), LongSparseArray's storage as the files read it (keys, values, the DELETED marker
// and the garbage flag), and a map's entry set.
package collection

typealias SimpleMap = androidx.collection.SimpleArrayMap<Any?, Any?>

typealias EntrySetView = MutableSet<MutableMap.MutableEntry<Any?, Any?>>

object SparseMarkers {
    @JvmField val DELETED = Any()
}

class LongSparseMap(initial: Any?) {
    @JvmField var keys = LongArray(10)
    @JvmField var values = arrayOfNulls<Any?>(10)
    @JvmField var garbage = false
    private var size = 0

    private fun gc() {
        var o = 0
        for (i in 0 until size) {
            val v = values[i]
            if (v !== SparseMarkers.DELETED) {
                keys[o] = keys[i]
                values[o] = v
                o++
            }
        }
        for (i in o until size) values[i] = null
        garbage = false
        size = o
    }

    fun size(): Int {
        if (garbage) gc()
        return size
    }

    fun valueAt(index: Int): Any? {
        if (garbage) gc()
        return values[index]
    }

    fun put(key: Long, value: Any?) {
        if (garbage) gc()
        val i = keys.copyOf(size).binarySearch(key)
        if (i >= 0) {
            values[i] = value
            return
        }
        val at = -i - 1
        if (size == keys.size) {
            keys = keys.copyOf(size * 2)
            values = values.copyOf(size * 2)
        }
        System.arraycopy(keys, at, keys, at + 1, size - at)
        System.arraycopy(values, at, values, at + 1, size - at)
        keys[at] = key
        values[at] = value
        size++
    }
}
