// Another name of j1.o, Box's measure policy (build/aliases/compose-readable.txt). This declaration
// never runs.
package layouts;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return null;
    }
}
