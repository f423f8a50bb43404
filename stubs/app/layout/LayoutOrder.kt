// Shape only: the order `types.substitution.SortComparator` kind 7 ranks values by (`rank(value)`).
// No caller in the tree shows which class it is and nothing builds that kind.
package app.layout

interface LayoutOrder {
    fun rank(value: Long): Int
}
