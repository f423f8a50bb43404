// Another name of j1.o, Box's measure policy (maybeCachedBoxMeasurePolicy) (build/aliases/compose-readable.txt). This
// declaration never runs.
package sizing;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxDefaults {
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return null;
    }

    private BoxDefaults() {
    }
}
