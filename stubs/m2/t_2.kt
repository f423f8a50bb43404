// Kotlin type alias of the Compose runtime's SnapshotStateMap under R8's name (the red packet
// status cache, PageLoader.pageCache): values are the library's own.
package m2

@Suppress("ClassName")
typealias t_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
