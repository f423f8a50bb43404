// material3's LocalColorScheme under a readable name (current; build/aliases/compose-readable.txt).
// This declaration never runs.
package app.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui5.ColorScheme;

public final class ColorLocals {
    public static ProvidableCompositionLocal<ColorScheme> current;

    private ColorLocals() {
    }
}
