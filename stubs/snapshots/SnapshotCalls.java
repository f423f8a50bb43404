// SnapshotStateObserver.sendNotifications, drainChanges, pendingChanges, onChangedExecutor (private in the runtime) as snapshots.ChangeObserver's
// callers reach it: the library's own method, called by reflection.
package snapshots;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.lang.reflect.Method;

/**
 * Each member reaches the runtime's own private method or field by reflection; an exception thrown
 * inside sendNotifications or drainChanges arrives wrapped (InvocationTargetException inside
 * IllegalStateException), not as the library threw it.
 */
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

    @SuppressWarnings("unchecked")
    public static java.util.concurrent.atomic.AtomicReference<Object> pendingChanges(SnapshotStateObserver observer) {
        return (java.util.concurrent.atomic.AtomicReference<Object>) field(observer, "pendingChanges");
    }

    public static boolean drainChanges(SnapshotStateObserver observer) {
        try {
            Method method = SnapshotStateObserver.class.getDeclaredMethod("drainChanges");
            method.setAccessible(true);
            return (Boolean) method.invoke(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1<Object, Object> executor(SnapshotStateObserver observer) {
        return (kotlin.jvm.functions.Function1<Object, Object>) field(observer, "onChangedExecutor");
    }

    private static Object field(SnapshotStateObserver observer, String name) {
        try {
            java.lang.reflect.Field field = SnapshotStateObserver.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
