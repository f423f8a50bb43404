// material3's LocalTypography under a readable name (LOCAL_TYPOGRAPHY, read as
// TypographyKt.getLocalTypography: build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui5.TypographyTheme;

public final class TypographyLocals {
    public static ProvidableCompositionLocal<TypographyTheme> LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
