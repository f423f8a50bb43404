// Alias of androidx.compose.ui.graphics.SolidColor under a readable name, built from a packed colour
// through v2.ColorCalls.solid; its other readable names extend it (build/aliases/compose-readable.txt).
// This declaration never runs.
package graphics;

public class SolidColorBrush {
    public SolidColorBrush(long value) {
    }
}
