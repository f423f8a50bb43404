// Stand-in for material3's LocalColorScheme under its short name (a).
package y1;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class r0_2 {
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    protected r0_2() {
    }
}
