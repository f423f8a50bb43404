// Another name of v2.i0_2: DEFAULT_SHAPE is RectangleShape (background's default shape), color(argb)
// Color(argb) packed (build/aliases/compose-readable.txt). This declaration never runs.
package graphics;

public final class ClipDefaults {
    public static final androidx.compose.ui.graphics.Shape DEFAULT_SHAPE = null;

    private ClipDefaults() {
    }

    public static long color(long argb) {
        return 0L;
    }
}
