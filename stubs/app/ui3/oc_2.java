// Stand-in for foundation's Image(bitmap) under a short name of the app.ui3 package, as R8 left its
// one call: b(bitmap, contentDescription, modifier, contentScale, composer, changed, mask), the
// alignment, alpha, colour filter and filter quality at their defaults (mask bits 3, 5, 6, 7). The
// library's method carries a hyphen (value-class mangling), so it is reached through y1.Calls.
package app.ui3;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class oc_2 {
    private static MethodHandle image;

    private oc_2() {
    }

    public static void b(Object bitmap, String contentDescription, Modifier modifier, Object contentScale,
            Composer composer, int changed, int mask) {
        if (image == null) {
            image = y1.Calls.find("androidx.compose.foundation.ImageKt", "Image-5h-nEew", 11);
        }
        y1.Calls.call(image, bitmap, contentDescription, modifier, null, contentScale, 1f, null, 0, composer, changed, mask);
    }
}
