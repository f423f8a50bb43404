// Alias of androidx.compose.material3.ColorScheme under a readable name (build/aliases/material-nav.txt):
// mutedText is its onSurfaceVariant (through y1.ThemeCalls). This declaration never runs.
package material;

public final class ColorPalette {
    public long mutedText;

    private ColorPalette() {
    }
}
