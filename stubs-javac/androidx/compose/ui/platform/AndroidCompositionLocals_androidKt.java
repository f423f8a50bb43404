// The library's own AndroidCompositionLocals_androidKt as Java callers read it under R8's field
// name (b is LocalContext): compiled against by javac only, then its class file dropped and the
// read turned into the real getter (build/aliases/compose-ui.txt). This declaration never runs.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

@SuppressWarnings("rawtypes")
public final class AndroidCompositionLocals_androidKt {
    public static ProvidableCompositionLocal b;

    private AndroidCompositionLocals_androidKt() {
    }
}
