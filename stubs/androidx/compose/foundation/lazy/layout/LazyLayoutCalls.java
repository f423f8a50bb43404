// LazyLayoutItemAnimator's disappearingItems (private in the library) for a_2.h, by reflection.
package androidx.compose.foundation.lazy.layout;

import java.lang.reflect.Field;

@SuppressWarnings("rawtypes")
public final class LazyLayoutCalls {
    private LazyLayoutCalls() {
    }

    public static java.util.List disappearingItems(a_2 animator) {
        try {
            Field field = LazyLayoutItemAnimator.class.getDeclaredField("disappearingItems");
            field.setAccessible(true);
            return (java.util.List) field.get(animator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
