// Another name of j1.c_2, Spacer(modifier) as lowered code calls it (spacer, Spacer: its a;
// build/aliases/compose-readable.txt). This declaration never runs.
package sizing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutSpacers {
    public static void spacer(Composer composer, Modifier modifier) {
    }
    public static void Spacer(Composer composer, Modifier modifier) {
    }

    private LayoutSpacers() {
    }
}
