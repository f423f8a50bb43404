// Stands in for Compose runtime's snapshot bookkeeping under the names app.signing.
// CallbackDispatcher kind 27 uses (the lambda of SnapshotKt.takeNewSnapshot, which R8 merged
// there): TrackedItem is a Snapshot; IdSet (IdSet.kt) is the SnapshotIdSet Kotlin code cannot
// name; IdRegistry the global lock and the open-snapshot set, which SnapshotKt keeps private: read
// and written there.
package tracking

typealias TrackedItem = androidx.compose.runtime.snapshots.Snapshot

object IdRegistry {
    private val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    private fun field(name: String) = snapshots.getDeclaredField(name).apply { isAccessible = true }

    /** The lock SnapshotKt changes the global snapshot state under. */
    @JvmStatic
    val lock: Any get() = field("lock").get(null)!!

    /** The ids of the snapshots open now. */
    @JvmStatic
    var openIds: IdSet
        get() = field("openSnapshots").get(null) as IdSet
        set(value) = field("openSnapshots").set(null, value)
}
