// Alias of androidx.compose.ui.platform.CompositionLocalsKt (build/aliases/compose-ui.txt): h is
// LocalDensity, n LocalLayoutDirection (reads turned into the real getters). Never runs.
package o3;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class i1_2 {
    public static ProvidableCompositionLocal h;
    public static ProvidableCompositionLocal n;

    private i1_2() {
    }
}
