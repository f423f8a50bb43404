// Alias of androidx.compose.material3.ColorScheme under a readable name (build/aliases/
// compose-readable.txt). local and LOCAL are LocalColorScheme; the colors the files read go through
// y1.ThemeCalls: onSurface, textColor and contentColor its onSurface, onSurfaceVariant, subtleText and
// secondaryText its onSurfaceVariant, error and dangerText its error. This declaration never runs.
package app.ui5;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class ColorScheme {
    public static ProvidableCompositionLocal<ColorScheme> local;
    public static ProvidableCompositionLocal<ColorScheme> LOCAL;

    public long onSurface;
    public long textColor;
    public long contentColor;
    public long onSurfaceVariant;
    public long subtleText;
    public long secondaryText;
    public long error;
    public long dangerText;

    ColorScheme() {
    }
}
