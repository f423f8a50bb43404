// Another name of y1.n4_2, material3's progress indicators (circular is its a, the indeterminate
// CircularProgressIndicator; build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
    }
}
