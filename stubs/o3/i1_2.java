// Alias of androidx.compose.ui.platform.CompositionLocalsKt (build/aliases/compose-ui.txt): h is
// LocalDensity, n LocalLayoutDirection (reads turned into the real getters); a is
// ProvideCommonCompositionLocals. Never runs.
package o3;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class i1_2 {
    public static ProvidableCompositionLocal h;
    public static ProvidableCompositionLocal n;

    private i1_2() {
    }

    /** ProvideCommonCompositionLocals(owner, uriHandler, content), through o3.PlatformCalls (the owner an
     *  n3.p1_2 or the o3.w_2 view) */
    public static void a(Object owner, v0_2 uriHandler, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
