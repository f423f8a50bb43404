// ProvideAndroidCompositionLocals for AndroidLocals (AndroidLocalsCalls.kt): a composable that
// Kotlin code can't call with an explicit composer; Java reaches the library's own through the
// facade as stubs-javac declares it.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

final class AndroidLocalsBridge {
    private AndroidLocalsBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void provide(o3.w_2 owner, Function2 content, Composer composer, int changed) {
        AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(owner, content, composer, changed);
    }
}
