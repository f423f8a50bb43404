// Another name of v2.i0_2: rectangleShape is RectangleShape, fromArgb(argb) Color(argb) as its packed
// long; DEFAULT and defaultFill are Color.Black, the fill of the icon paths built with them (their
// obfuscated twins fill with v2.s_2.b) (build/aliases/compose-readable.txt). This declaration never runs.
package graphics;

import androidx.compose.ui.graphics.Shape;

public final class Colors {
    public static long DEFAULT;
    public static long defaultFill;
    public static final Shape rectangleShape = null;

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return 0L;
    }
}
