// Another name of y1.o5_2, material3 Surface as lowered code calls it (Surface is its a;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;

public final class TextFactory {
    private TextFactory() {
    }

    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
    }
}
