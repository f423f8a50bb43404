// Alias of Compose runtime's androidx.compose.runtime.snapshots.StateRecord
// (build/aliases/compose-runner.txt): a state object's value as one snapshot sees it
// (app.callbacks.IntStateRecord). Renamed to StateRecord in the bytecode; this declaration never runs.
package snapshot;

public abstract class SnapshotRecord {
    public SnapshotRecord(long snapshotId) {
    }

    public abstract void assign(SnapshotRecord record);

    public abstract SnapshotRecord create(long snapshotId);
}
