// LazyGridState and LazyGridScrollPosition members that CoroutineTask case 7 reaches and the library
// keeps private (build/aliases/compose-layout.txt): read and called by reflection on the library's
// own objects.
package l1;

public final class GridCalls {
    private GridCalls() {
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own runtime class, not at its
            // superclasses, so a field that is missing or inherited fails here and reaches the
            // caller as an IllegalStateException wrapping the reflective error.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LazyGridState's scrollPosition. */
    public static GridPosition scrollPosition(WidgetState state) {
        return (GridPosition) field(state, "scrollPosition");
    }

    /** LazyGridScrollPosition's index state. */
    public static IntCell indexState(GridPosition position) {
        return (IntCell) field(position, "index$delegate");
    }

    /** LazyGridScrollPosition's scroll offset state. */
    public static IntCell offsetState(GridPosition position) {
        return (IntCell) field(position, "scrollOffset$delegate");
    }

    /** LazyGridScrollPosition's lastKnownFirstItemKey. */
    public static void forgetKey(GridPosition position, Object key) {
        try {
            java.lang.reflect.Field f = position.getClass().getDeclaredField("lastKnownFirstItemKey");
            f.setAccessible(true);
            f.set(position, key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LazyGridScrollPosition's update(index, scrollOffset). */
    public static void update(GridPosition position, int index, int offset) {
        try {
            java.lang.reflect.Method m = position.getClass().getDeclaredMethod("update", int.class, int.class);
            m.setAccessible(true);
            m.invoke(position, index, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LazyGridScope.items with no span (l1.h_2's f). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void items(androidx.compose.foundation.lazy.grid.LazyGridScope scope, int count,
            kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            kotlin.jvm.functions.Function4 itemContent) {
        scope.items(count, key, null, contentType, itemContent);
    }
}
