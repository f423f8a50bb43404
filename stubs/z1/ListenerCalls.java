// Reflection into material3's internal accessibility Listener (package-private) and its two inner
// listeners, for the stand-ins z1.y_2, TouchExploration and SwitchAccess; and MutableWindowInsets'
// private state for z1.e0.
package z1;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ListenerCalls {
    private static final String LISTENER = "androidx.compose.material3.internal.Listener";

    private ListenerCalls() {
    }

    private static Object read(Object owner, String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static MutableState<Object> accessibilityEnabled(y_2 listener) {
        return (MutableState<Object>) read(listener, LISTENER, "accessibilityEnabled$delegate");
    }

    public static TouchExploration touchExploration(y_2 listener) {
        return (TouchExploration) read(listener, LISTENER, "touchExplorationListener");
    }

    public static SwitchAccess switchAccess(y_2 listener) {
        return (SwitchAccess) read(listener, LISTENER, "switchAccessListener");
    }

    @SuppressWarnings("unchecked")
    public static MutableState<Object> touchEnabled(TouchExploration listener) {
        return (MutableState<Object>) read(listener, LISTENER + "$touchExplorationListener$1", "enabled$delegate");
    }

    @SuppressWarnings("unchecked")
    public static MutableState<Object> switchEnabled(SwitchAccess listener) {
        return (MutableState<Object>) read(listener, LISTENER + "$switchAccessListener$1", "enabled$delegate");
    }

    /** The library's getSwitchAccessEnabled, on a listener of its own (the method reads no state). */
    public static boolean switchAccessEnabled(AccessibilityManager manager) {
        try {
            Class<?> type = Class.forName(LISTENER);
            Constructor<?> constructor = type.getDeclaredConstructor(boolean.class, boolean.class);
            constructor.setAccessible(true);
            Method method = type.getDeclaredMethod("getSwitchAccessEnabled", AccessibilityManager.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(constructor.newInstance(false, false), manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static MutableState<Object> insetsState(e0 insets) {
        return (MutableState<Object>) read(insets, "androidx.compose.foundation.layout.MutableWindowInsets", "insets$delegate");
    }
}
