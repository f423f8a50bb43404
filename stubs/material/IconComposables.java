// Another name of y1.v1, material3's Icon as lowered code calls it: icon is its b
// (build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.Composer;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
    }
}
