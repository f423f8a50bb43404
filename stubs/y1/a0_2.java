// Stand-in for androidx.compose.material3.BadgeKt under its short name, as R8 specialized it for its
// calls: a is Badge() without content (every argument at its default); b is BadgedBox(modifier,
// content) with the badge argument folded in, a plain Badge() (the dot badge).
package y1;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.MethodHandle;

public class a0_2 {
    private static final MethodHandle BADGE = Calls.find("androidx.compose.material3.BadgeKt", "Badge-eopBjH0", 7);

    /** the badge BadgedBox draws: Badge() */
    private static final Function3<Object, Composer, Integer, Unit> DOT = (scope, composer, changed) -> {
        Calls.call(BADGE, null, 0L, 0L, null, composer, 0, 0b1111);
        return Unit.INSTANCE;
    };

    protected a0_2() {
    }

    /** Badge(modifier, containerColor, contentColor) */
    public static void a(Object modifier, long containerColor, long contentColor, Composer composer, int changed) {
        Calls.call(BADGE, modifier, containerColor, contentColor, null, composer, changed, 0b1111);
    }

    /** BadgedBox(badge = { Badge() }, modifier, content) */
    public static void b(Object modifier, Object content, Composer composer, int changed) {
        BadgeKt.BadgedBox((Function3) DOT, (Modifier) modifier, (Function3) content, composer, changed,
                modifier == null ? 0b10 : 0);
    }
}
