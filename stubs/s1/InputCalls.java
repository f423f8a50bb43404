// The private members of foundation's legacy text input classes that the files reach under s1's
// names, by reflection: CursorAnimationState's alpha state, the adapter's localToScreen step; the
// input method manager's stylus handwriting start.
package s1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class InputCalls {
    private static final String ADAPTER = "androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter";
    private static final String NODE = "androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode";

    private InputCalls() {
    }

    public static c2.m1_2 cursorAlpha(h_2 state) {
        try {
            Field field = state.getClass().getDeclaredField("cursorAlpha$delegate");
            field.setAccessible(true);
            return (c2.m1_2) field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The input method manager's startStylusHandwriting (the stylus trigger's collector). */
    public static void startStylusHandwriting(Object inputMethodManager) {
        ((androidx.compose.foundation.text.input.internal.InputMethodManager) inputMethodManager).startStylusHandwriting();
    }

    static void localToScreen(q_2 node, float[] matrix) {
        try {
            Method method = Class.forName(ADAPTER).getDeclaredMethod("access$startInput$localToScreen", Class.forName(NODE), float[].class);
            method.invoke(null, node, matrix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
