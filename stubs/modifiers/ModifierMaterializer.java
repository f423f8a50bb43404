// Another name of o2.a_2, materializeModifier (build/aliases/compose-readable.txt). This declaration
// never runs.
package modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static o2.r_2 materialize(Composer composer, Modifier modifier) {
        return null;
    }
}
