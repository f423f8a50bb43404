// Alias of androidx.compose.ui.graphics.Color under the name an icon builder reads its fill from:
// DEFAULT is Color.Black (build/aliases/compose-readable.txt). This declaration never runs.
package paint;

public final class ButtonColors {
    public static long DEFAULT;

    private ButtonColors() {
    }
}
