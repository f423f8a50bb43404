// Another name of o2.a_2, materializeModifier (build/aliases/compose-readable.txt). This declaration
// never runs.
package app.modifier;

import androidx.compose.runtime.Composer;

public final class ComposedModifier {
    public static o2.r_2 materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return null;
    }

    private ComposedModifier() {
    }
}
