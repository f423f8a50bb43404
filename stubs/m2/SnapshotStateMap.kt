// Compose runtime's SnapshotStateMap under its short name (a state map whose reads in composition
// are observed): the red packet statuses' cache (`PageLoader.pageCache`).
@file:Suppress("ClassName")

package m2

typealias t_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
