// Another name of o2.a_2, materializeModifier (build/aliases/compose-ui.txt). Never runs.
package o2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    public static r_2 materializeModifier(Composer composer, Modifier modifier) {
        return null;
    }

    private ModifierMaterializer() {
    }
}
