// material3's LocalTypography under a readable name (read as TypographyKt.getLocalTypography,
// build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {
    public static ProvidableCompositionLocal<TypographyTheme> local;
    public static ProvidableCompositionLocal<TypographyTheme> LOCAL;

    private LocalTypography() {
    }
}
