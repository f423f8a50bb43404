// material3's LocalColorScheme under a readable name (localColorScheme, read as
// ColorSchemeKt.getLocalColorScheme: build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui5.ColorScheme;

public final class ColorSchemes {
    public static ProvidableCompositionLocal<ColorScheme> localColorScheme;

    private ColorSchemes() {
    }
}
