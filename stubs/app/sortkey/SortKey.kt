// Shape only: the key order `types.substitution.SortComparator` kind 8 breaks ties with
// (`ORDER`). No caller in the tree shows which class it is and nothing builds that kind, so it
// holds no order.
package app.sortkey

object SortKey {
    lateinit var ORDER: Comparator<Any?>
}
