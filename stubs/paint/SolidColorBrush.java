// Alias of androidx.compose.ui.graphics.SolidColor (see graphics.SolidColorBrush), built from a packed
// colour through v2.ColorCalls.solid (build/aliases/compose-readable.txt). This declaration never runs.
package paint;

public final class SolidColorBrush extends graphics.SolidColorBrush {
    public SolidColorBrush(long value) {
        super(value);
    }
}
