// material3's LocalColorScheme under a readable name (read as ColorSchemeKt.getLocalColorScheme,
// build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes {
    public static ProvidableCompositionLocal<ColorScheme> Local;

    private ColorSchemes() {
    }
}
