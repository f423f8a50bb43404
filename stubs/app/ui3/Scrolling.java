// Another name of ec.pc_2: verticalScroll(modifier, state) and rememberScrollState(composer)
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.ui3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return null;
    }

    public static o2.r_2 verticalScroll(Modifier modifier, ScrollState state) {
        return null;
    }
}
