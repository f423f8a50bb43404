// Alias of androidx.compose.ui.graphics.Color under a readable name: Black and White packed, through
// v2.ColorCalls (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics;

public final class GraphicsColors {
    public static long Black;
    public static long White;

    private GraphicsColors() {
    }
}
