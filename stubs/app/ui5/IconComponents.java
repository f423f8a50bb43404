// Another name of y1.v1, material3 Icon as lowered code calls it (icon: its b;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;

public final class IconComponents {
    private IconComponents() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, androidx.compose.ui.graphics.Color tint, Composer composer,
            int changed, int defaults) {
    }
}
