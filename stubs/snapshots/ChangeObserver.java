// Alias of androidx.compose.runtime.snapshots.SnapshotStateObserver under the readable name the R8
// lambda group androidx.lifecycle.s0_2 (case 12, its executor's task) casts to
// (build/aliases/material-nav.txt): sendNotifications(), pendingChanges, drainChanges() and the
// executor go to SnapshotCalls. This declaration never runs.
package snapshots;

public final class ChangeObserver {
    private ChangeObserver() {
    }

    public void sendNotifications() {
    }

    /** pendingChanges (DispatchingLambda kind 11, its apply observer) */
    public java.util.concurrent.atomic.AtomicReference<Object> getPendingChanges() {
        return null;
    }

    /** drainChanges */
    public boolean drainChanges() {
        return false;
    }

    /** onChangedExecutor */
    public kotlin.jvm.functions.Function1<Object, Object> getExecutor() {
        return null;
    }
}
