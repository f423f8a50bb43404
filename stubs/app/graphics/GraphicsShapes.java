// Another name of v2.i0_2: rectangle is RectangleShape (build/aliases/compose-readable.txt). This
// declaration never runs.
package app.graphics;

public final class GraphicsShapes {
    public static final androidx.compose.ui.graphics.Shape rectangle = null;

    private GraphicsShapes() {
    }
}
