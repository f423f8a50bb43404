// The bridge build/aliases/tracking.txt sends IdSet.plus to: Compose runtime's SnapshotIdSet with
// the id added (SnapshotIdSet.set), which Java reaches though Kotlin calls it internal.
package tracking;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class IdSets {
    private IdSets() {
    }

    public static SnapshotIdSet plus(SnapshotIdSet set, int id) {
        return set.set(id);
    }
}
