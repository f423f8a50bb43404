// The library's own AndroidCompositionLocals_androidKt as Java callers read it under R8's field
// name (b is LocalContext): compiled against by javac only, then its class file dropped and the
// read turned into the real getter (build/aliases/compose-ui.txt); ProvideAndroidCompositionLocals
// (for AndroidLocalsBridge; o3.w_2 is AndroidComposeView, which javac can't read) is the library's
// own method. This declaration never runs.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class AndroidCompositionLocals_androidKt {
    public static ProvidableCompositionLocal b;

    private AndroidCompositionLocals_androidKt() {
    }

    public static void ProvideAndroidCompositionLocals(o3.w_2 owner, Function2 content, Composer composer, int changed) {
    }
}
