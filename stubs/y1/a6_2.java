// Stand-in for material3's TabRowDefaults under its short name: a is its instance, and a(...) its
// SecondaryIndicator(modifier, height, color) as lowered code calls it, reaching material3's own
// with the caller's default mask.
package y1;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public final class a6_2 {
    public static final a6_2 a = new a6_2();
    private static final MethodHandle SECONDARY_INDICATOR =
            Calls.find("androidx.compose.material3.TabRowDefaults", "SecondaryIndicator-9IZ8Weo", 6);

    private a6_2() {
    }

    public void a(Object modifier, float height, long color, Composer composer, int changed, int defaults) {
        Calls.call(SECONDARY_INDICATOR, TabRowDefaults.INSTANCE, modifier, height, color, composer, changed, defaults);
    }
}
