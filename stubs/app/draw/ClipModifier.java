// Another name of ec.v1: clip(modifier, shape) (build/aliases/compose-readable.txt). This declaration
// never runs.
package app.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ClipModifier {
    private ClipModifier() {
    }

    public static o2.r_2 clip(Modifier modifier, Shape shape) {
        return null;
    }
}
