// Shape only: the entry `types.substitution.SortComparator` kind 8 and its last kind order (`key`,
// `rank`). No caller in the tree shows which class it is and nothing builds those kinds.
package app.sortentry

interface SortEntry<K> {
    val key: K
    val rank: Int
}
