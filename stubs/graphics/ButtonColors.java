// Alias of androidx.compose.ui.graphics.Color under the name some icon builders read their fill from:
// defaultColor and black are Color.Black (build/aliases/compose-readable.txt). This declaration never runs.
package graphics;

public final class ButtonColors {
    public static long defaultColor;
    public static long black;

    private ButtonColors() {
    }
}
