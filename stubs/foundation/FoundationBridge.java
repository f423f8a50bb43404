// Compose foundation members the foundation aliases reach in another form
// (build/aliases/compose-foundation.txt): private and protected fields and a package-private class,
// by reflection.
package foundation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads and writes private fields of Compose foundation's BorderModifierNode, BorderCache and
 * ScrollState by their declared names, builds a BorderCache through its no-argument constructor,
 * and calls AbstractClickableNode's getEnabled and getOnClick, each time opening access with
 * setAccessible. Lookups are repeated on every call and not cached. Any reflective failure, such
 * as a renamed field, is rethrown as IllegalStateException.
 */
public final class FoundationBridge {
    private FoundationBridge() {
    }

    private static Field field(String className, String name) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object get(String className, String name, Object target) {
        try {
            return field(className, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(String className, String name, Object target, Object value) {
        try {
            field(className, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String BORDER_NODE = "androidx.compose.foundation.BorderModifierNode";
    private static final String BORDER_CACHE = "androidx.compose.foundation.BorderCache";
    private static final String SCROLL_STATE = "androidx.compose.foundation.ScrollState";

    public static BorderCache cache(BorderNode node) {
        return (BorderCache) get(BORDER_NODE, "borderCache", node);
    }

    public static void setCache(BorderNode node, BorderCache cache) {
        set(BORDER_NODE, "borderCache", node, cache);
    }

    /** BorderCache() with every part empty. */
    public static BorderCache newBorderCache() {
        try {
            Constructor<?> c = Class.forName(BORDER_CACHE).getDeclaredConstructor();
            c.setAccessible(true);
            return (BorderCache) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static androidx.compose.ui.graphics.Path path(BorderCache cache) {
        return (androidx.compose.ui.graphics.Path) get(BORDER_CACHE, "borderPath", cache);
    }

    public static void setPath(BorderCache cache, androidx.compose.ui.graphics.Path path) {
        set(BORDER_CACHE, "borderPath", cache, path);
    }

    public static androidx.compose.ui.graphics.ImageBitmap image(BorderCache cache) {
        return (androidx.compose.ui.graphics.ImageBitmap) get(BORDER_CACHE, "imageBitmap", cache);
    }

    public static void setImage(BorderCache cache, androidx.compose.ui.graphics.ImageBitmap image) {
        set(BORDER_CACHE, "imageBitmap", cache, image);
    }

    public static androidx.compose.ui.graphics.Canvas canvas(BorderCache cache) {
        return (androidx.compose.ui.graphics.Canvas) get(BORDER_CACHE, "canvas", cache);
    }

    public static void setCanvas(BorderCache cache, androidx.compose.ui.graphics.Canvas canvas) {
        set(BORDER_CACHE, "canvas", cache, canvas);
    }

    private static Object callGetter(Object target, String name) {
        try {
            Method m = Class.forName("androidx.compose.foundation.AbstractClickableNode").getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean enabled(ClickableNodeBase node) {
        return (Boolean) callGetter(node, "getEnabled");
    }

    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function0<Object> onClick(ClickableNodeBase node) {
        return (kotlin.jvm.functions.Function0<Object>) callGetter(node, "getOnClick");
    }

    public static IntStateCalls value(ScrollPosition state) {
        return (IntStateCalls) get(SCROLL_STATE, "value$delegate", state);
    }

    public static IntStateCalls max(ScrollPosition state) {
        return (IntStateCalls) get(SCROLL_STATE, "_maxValueState", state);
    }

    public static float remainder(ScrollPosition state) {
        return (Float) get(SCROLL_STATE, "accumulator", state);
    }

    public static void setRemainder(ScrollPosition state, float remainder) {
        set(SCROLL_STATE, "accumulator", state, remainder);
    }
}
