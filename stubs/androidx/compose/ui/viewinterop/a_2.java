// Stand-in for ui's AndroidView_androidKt under its short name: a is AndroidView(factory, modifier,
// onReset, onRelease, update) in R8's form without onReset (always its default here), the default
// mask and changed flags still counted over the five parameters; it hands on to the library's own.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    public static void a(kotlin.jvm.functions.Function1 factory, Modifier modifier, kotlin.jvm.functions.Function1 onRelease,
            kotlin.jvm.functions.Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, null, onRelease, update, composer, changed, defaults);
    }
}
