// material3's LocalTypography under a readable name (current; build/aliases/compose-readable.txt).
// This declaration never runs.
package app.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui5.TypographyTheme;

public final class TypographyLocals {
    public static ProvidableCompositionLocal<TypographyTheme> current;

    private TypographyLocals() {
    }
}
