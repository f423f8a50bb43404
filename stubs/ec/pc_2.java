// Stand-in for foundation's ScrollKt under its short name: l(composer) is rememberScrollState() as
// lowered code calls it, p(modifier, state) verticalScroll(state) with its defaults.
package ec;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class pc_2 {
    private pc_2() {
    }

    public static ScrollState l(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static o2.r_2 p(Modifier modifier, ScrollState state) {
        return (o2.r_2) ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
