// Stand-in for material3's LocalTypography under its short name (a).
package y1;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class z6_2 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    protected z6_2() {
    }
}
