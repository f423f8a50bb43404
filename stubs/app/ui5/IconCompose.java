// Another name of y1.v1, material3 Icon as lowered code calls it (render, icon, Icon: its b; chevron its chevron;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCompose {
    private IconCompose() {
    }

    public static void render(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }

    public static void Icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
    }

    public static void Icon(Object icon, String contentDescription, Object modifier, androidx.compose.ui.graphics.Color tint,
            Composer composer, int changed, int defaults) {
    }

    public static ImageVector chevron() {
        return null;
    }
}
