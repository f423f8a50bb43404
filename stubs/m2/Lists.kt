// Compose runtime's SnapshotStateList under its R8 name (StoreTask kind 28 hands one, the list of
// current interactions an elevation or thumb tracks, to its interaction collector): a type alias.
@file:Suppress("ClassName")

package m2

typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
