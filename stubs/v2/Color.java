// Alias of androidx.compose.ui.graphics.Color under the name ColorAnimations uses (the same class as
// v2.s_2; build/aliases/compose-ui.txt): new Color(packed) boxes through v2.ColorCalls.box, f(packed)
// is its colorSpace. This declaration never runs.
package v2;

public final class Color {
    public Color(long value) {
    }

    /** colorSpace of the packed colour */
    public static w2.c_2 f(long color) {
        return null;
    }
}
