// Stand-in for material3's ColorSchemeKt under the renamed-package mirror of y1: a (LocalColorScheme)
// inherited from y1.r0_2; d(scheme, token) is fromToken, the ColorSchemeKeyTokens token given as R8
// unboxed it (ordinal + 1, as b5_2 takes ShapeKeyTokens).
package app.ui5;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class r0_2 extends y1.r0_2 {
    private r0_2() {
    }

    public static long d(p0_2 scheme, int token) {
        return ColorSchemeKt.fromToken((ColorScheme) (Object) scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
