// Another name of j1.c_2: spacer(composer, modifier) is Spacer(modifier) as lowered code calls it;
// imePadding goes to foundation-layout's own (build/aliases/compose-readable.txt). This declaration
// never runs.
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    public static void spacer(Composer composer, Modifier modifier) {
    }

    public static Modifier imePadding(Modifier modifier) {
        return null;
    }

    private LayoutHelpers() {
    }
}
