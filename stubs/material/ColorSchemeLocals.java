// material3's LocalColorScheme under a readable name (LOCAL_COLOR_SCHEME, read as
// ColorSchemeKt.getLocalColorScheme: build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui5.ColorScheme;

public final class ColorSchemeLocals {
    public static ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME;

    private ColorSchemeLocals() {
    }
}
