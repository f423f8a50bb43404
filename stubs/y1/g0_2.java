// Stand-in for androidx.compose.material3.ButtonDefaults under its short name: a (field) is
// ContentPadding, c and d MinWidth and MinHeight; a(containerColor, ...) is buttonColors with the
// caller's default mask.
package y1;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class g0_2 {
    private static final String DEFAULTS = "androidx.compose.material3.ButtonDefaults";
    private static final MethodHandle COLORS = Calls.find(DEFAULTS, "buttonColors-ro_MJ88", 7);

    /** ContentPadding, a PaddingValuesImpl (typed by the renamed alias the files read it as) */
    public static final sizing.d1_2 a = (sizing.d1_2) (Object) ButtonDefaults.INSTANCE.getContentPadding();
    public static final float c = (float) Calls.call(Calls.find(DEFAULTS, "getMinWidth-D9Ej5fM", 0), ButtonDefaults.INSTANCE);
    public static final float d = (float) Calls.call(Calls.find(DEFAULTS, "getMinHeight-D9Ej5fM", 0), ButtonDefaults.INSTANCE);

    protected g0_2() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static f0_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int defaults) {
        return (f0_2) Calls.call(COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor, disabledContainerColor,
                disabledContentColor, composer, 0, defaults);
    }

    /** a with a Compose Color container (a Kotlin caller's colour), packed. */
    public static f0_2 a(androidx.compose.ui.graphics.Color containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int defaults) {
        return a(ColorArgs.packed(containerColor), contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }
}
