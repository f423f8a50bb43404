// Another name of j1.o, Box's measure policy (build/aliases/compose-readable.txt). This declaration
// never runs.
package app.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxMeasure {
    public static MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return null;
    }

    private BoxMeasure() {
    }
}
