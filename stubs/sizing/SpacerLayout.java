// Another name of j1.c_2, Spacer(modifier) as lowered code calls it (spacer: its a;
// build/aliases/compose-readable.txt). This declaration never runs.
package sizing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerLayout {
    public static void spacer(Composer composer, Modifier modifier) {
    }

    private SpacerLayout() {
    }
}
