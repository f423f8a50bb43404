// Stand-in for androidx.compose.material3.SurfaceKt under its short name: a is Surface as lowered
// code calls it, without the border argument (always its default there), reaching material3's own
// with the caller's default mask.
package y1;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class o5_2 {
    private static final MethodHandle SURFACE = Calls.find("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", 11);

    protected o5_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        Calls.call(SURFACE, modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, composer, changed,
                defaults | 1 << 6);
    }

    /** a with a Compose Color (a Kotlin caller's colour), packed. */
    public static void a(Object modifier, Object shape, androidx.compose.ui.graphics.Color color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        a(modifier, shape, ColorArgs.packed(color), contentColor, tonalElevation, shadowElevation, content, composer, changed,
                defaults);
    }
}
