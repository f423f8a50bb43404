// Another name of v2.i0_2 (build/aliases/compose-readable.txt): rectangle is RectangleShape, the
// shape a background gets by default. This declaration never runs.
package drawing;

public final class ClipDefaults {
    public static final androidx.compose.ui.graphics.Shape rectangle = null;

    private ClipDefaults() {
    }
}
