// material3's LocalColorScheme under a readable name (palette, read as
// ColorSchemeKt.getLocalColorScheme: build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    public static ProvidableCompositionLocal<ColorPalette> palette;

    private ColorLocals() {
    }
}
