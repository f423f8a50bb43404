// SnapshotStateObserver.sendNotifications (private in the runtime) as snapshots.ChangeObserver's
// callers reach it: the library's own method, called by reflection.
package snapshots;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.lang.reflect.Method;

public final class SnapshotCalls {
    private SnapshotCalls() {
    }

    public static void sendNotifications(SnapshotStateObserver observer) {
        try {
            Method method = SnapshotStateObserver.class.getDeclaredMethod("sendNotifications");
            method.setAccessible(true);
            method.invoke(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
