// Stand-in for the Kotlin standard library's comparisons facade under the name
// `types.substitution.SortComparator` kind 0 calls: hands on to kotlin.comparisons.compareValues.
package app.ordering

object ValueOrdering {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
