// Another name of j1.c_2, Spacer(modifier) as lowered code calls it (spacer: its a;
// build/aliases/compose-readable.txt); windowInsetsPadding(modifier) goes to
// layout.WindowInsetsCalls. This declaration never runs.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutKit {
    public static void spacer(Composer composer, Modifier modifier) {
    }

    public static Modifier windowInsetsPadding(Modifier modifier) {
        return modifier;
    }

    private LayoutKit() {
    }
}
