// Another name of y1.v1, material3 Icon as lowered code calls it (draw: its b;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.material;

import androidx.compose.runtime.Composer;

public final class IconComposable {
    private IconComposable() {
    }

    public static void draw(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }
}
