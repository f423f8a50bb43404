// Stand-in for androidx.compose.material3.TopAppBarDefaults under its short name: a (field) is
// TopAppBarExpandedHeight; b(color) and a(color) are topAppBarColors and centerAlignedTopAppBarColors
// with that container color, the other colors at material3's defaults.
package y1;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class x6_2 {
    private static final String DEFAULTS = "androidx.compose.material3.TopAppBarDefaults";
    private static final MethodHandle COLORS = Calls.find(DEFAULTS, "topAppBarColors-zjMxDiM", 8);
    private static final MethodHandle CENTER_ALIGNED_COLORS = Calls.find(DEFAULTS, "centerAlignedTopAppBarColors-zjMxDiM", 8);

    public static final float a = (float) Calls.call(Calls.find(DEFAULTS, "getTopAppBarExpandedHeight-D9Ej5fM", 0), TopAppBarDefaults.INSTANCE);

    protected x6_2() {
    }

    /** centerAlignedTopAppBarColors(containerColor) */
    public static TopAppBarColors a(long containerColor, Composer composer) {
        return (TopAppBarColors) Calls.call(CENTER_ALIGNED_COLORS, TopAppBarDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L,
                composer, 0, 0b11110);
    }

    /** topAppBarColors(containerColor) */
    public static TopAppBarColors b(long containerColor, Composer composer) {
        return (TopAppBarColors) Calls.call(COLORS, TopAppBarDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L, composer, 0,
                0b11110);
    }
}
