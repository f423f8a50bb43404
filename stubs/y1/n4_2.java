// Stand-in for material3's progress indicators under their short name: a is the indeterminate
// CircularProgressIndicator, b the LinearProgressIndicator with a progress lambda (its call sites
// pass no default mask: trackColor, strokeCap, gapSize and drawStopIndicator take their defaults).
package y1;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class n4_2 {
    private static final String PROGRESS = "androidx.compose.material3.ProgressIndicatorKt";
    private static final MethodHandle CIRCULAR = Calls.find(PROGRESS, "CircularProgressIndicator-LxG7B9w", 8);
    private static final MethodHandle LINEAR = Calls.find(PROGRESS, "LinearProgressIndicator-GJbTh5U", 10);

    protected n4_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        Calls.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** a with a Compose Color (a Kotlin caller's colour), packed. */
    public static void a(Object modifier, androidx.compose.ui.graphics.Color color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        a(modifier, ColorArgs.packed(color), strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** a with a whole-dp stroke width, as a Kotlin caller writes it (ContactDialogContent). */
    public static void a(Object modifier, long color, int strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        a(modifier, color, (float) strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        Calls.call(LINEAR, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed,
                0b1111000);
    }
}
