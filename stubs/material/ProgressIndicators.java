// Another name of y1.n4_2, material3's progress indicators: circular is CircularProgressIndicator
// (its a) (build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.Composer;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
    }
}
