// Stand-in for material3's soft-keyboard listener of ExposedDropdownMenu (ExposedDropdownMenu_androidKt
// SoftKeyboardListener's listener object) under its short name: built as the DisposableEffect of the
// menu builds it, from the view and the callback; the library's own listener (its constructor is not
// public, so it is built by reflection) registers itself on the view.
package y1;

import android.view.View;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function0;

public final class p1_2 {
    private final Object listener;

    public p1_2(View view, Function0<?> onKeyboardVisibilityChange) {
        try {
            Constructor<?> constructor = Class.forName(
                    "androidx.compose.material3.ExposedDropdownMenu_androidKt$SoftKeyboardListener$1$1$listener$1")
                    .getDeclaredConstructor(View.class, Function0.class);
            constructor.setAccessible(true);
            listener = constructor.newInstance(view, onKeyboardVisibilityChange);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library listener's dispose: it stops listening to the view. */
    public void dispose() {
        try {
            listener.getClass().getMethod("dispose").invoke(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
