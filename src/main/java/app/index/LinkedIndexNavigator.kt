/*
 * Provides forward and backward index steps in two forms: a plain step and a checked step that
 * only succeeds when another step can follow. Subclasses supply nextIndex and prevIndex, and -1
 * means there is no neighbour. The companion holds a separate helper that filters a map's keys.
 */
package app.index

import outcome.AuthOutcome

abstract class LinkedIndexNavigator : AuthOutcome {
    companion object {
        /**
         * Every key must be a String or the cast throws. Keys come out in the map's iteration
         * order; for example, keys a, bb, c with a length-1 test give [a, c].
         */
        @JvmStatic
        fun filterKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<String> {
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                linkedHashMap[entry.key as String] = entry.value
            }
            val arrayList = ArrayList<String>()
            for (key in linkedHashMap.keys) {
                if (predicate(key)) {
                    arrayList.add(key)
                }
            }
            return arrayList
        }
    }

    override fun next(index: Int): Int {
        return nextIndex(index)
    }

    /**
     * Returns the next index only when that index has a next of its own; for example, if 5 is the
     * last index, nextChecked(4) is -1 even though nextIndex(4) is 5. prevChecked applies the same
     * rule backwards.
     */
    override fun nextChecked(index: Int): Int {
        val nextIndex = nextIndex(index)
        if (nextIndex == -1) {
            return -1
        }
        if (nextIndex(nextIndex) == -1) {
            return -1
        }
        return nextIndex
    }

    abstract fun nextIndex(index: Int): Int

    override fun prev(index: Int): Int {
        return prevIndex(index)
    }

    override fun prevChecked(index: Int): Int {
        val prevIndex = prevIndex(index)
        if (prevIndex == -1) {
            return -1
        }
        if (prevIndex(prevIndex) == -1) {
            return -1
        }
        return prevIndex
    }

    abstract fun prevIndex(index: Int): Int
}
