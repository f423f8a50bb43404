// Alias of androidx.compose.ui.graphics.SolidColor (see graphics.SolidColorBrush), built from a
// packed colour through v2.ColorCalls.solid (build/aliases/compose-readable.txt). This declaration
// never runs.
package app.graphics;

public final class SolidColor extends graphics.SolidColorBrush {
    public SolidColor(long value) {
        super(value);
    }
}
