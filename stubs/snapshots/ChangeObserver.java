// Alias of androidx.compose.runtime.snapshots.SnapshotStateObserver under the readable name the R8
// lambda group androidx.lifecycle.s0_2 (case 12, its executor's task) casts to
// (build/aliases/material-nav.txt): sendNotifications() goes to SnapshotCalls. This declaration never runs.
package snapshots;

public final class ChangeObserver {
    private ChangeObserver() {
    }

    public void sendNotifications() {
    }
}
