// Compose foundation gesture members the files reach in another form (build/aliases/g1-i1.txt), and the
// library's package-private gesture blocks that R8-inlined code builds (g1.r1_2, v1, y1_2).
package g1;

import androidx.compose.foundation.gestures.DragEvent;

public final class GestureCalls {
    private GestureCalls() { }

    /** DragEvent.DragStarted's constructor takes the packed Offset; its public form is Kotlin-synthetic. */
    public static DragEvent.DragStarted dragStarted(long startPoint) {
        try {
            java.lang.reflect.Constructor<DragEvent.DragStarted> c =
                    DragEvent.DragStarted.class.getDeclaredConstructor(long.class);
            c.setAccessible(true);
            return c.newInstance(startPoint);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library's own gesture block (a package-private suspend lambda class), built with these captures. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> gestureBlock(String name, Object... captures) {
        try {
            java.lang.reflect.Constructor<?> c =
                    Class.forName("androidx.compose.foundation.gestures." + name).getDeclaredConstructors()[0];
            c.setAccessible(true);
            return (kotlin.jvm.functions.Function2<Object, Object, Object>) c.newInstance(captures);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ScrollingLogic$nestedScrollScope$1's ScrollingLogic (its package-private outer reference). */
    public static l1_2 scrollingLogic(j1_2 scope) {
        try {
            java.lang.reflect.Field f = scope.getClass().getDeclaredField("this$0");
            f.setAccessible(true);
            return (l1_2) f.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** UpdatableAnimationState's value, which the files write as a field. */
    public static void setAnimationValue(b2_2 state, float value) {
        state.setValue(value);
    }
}
