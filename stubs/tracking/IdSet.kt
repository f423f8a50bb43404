// Alias of Compose runtime's androidx.compose.runtime.snapshots.SnapshotIdSet (build/aliases/
// tracking.txt), which is internal to Kotlin callers: app.signing.CallbackDispatcher kind 27 and
// IdRegistry compile against this name, and the build renames it to SnapshotIdSet. plus goes to
// IdSets.plus (the set with the id added, SnapshotIdSet.set).
package tracking

class IdSet private constructor() {
    fun plus(id: Int): IdSet = throw UnsupportedOperationException("renamed to SnapshotIdSet by the build")
}
