// Another name of y1.o5_2, material3's Surface as lowered code calls it: surface is its a
// (build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.Composer;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
    }

    public static void surface(Object modifier, Object shape, androidx.compose.ui.graphics.Color color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
    }
}
