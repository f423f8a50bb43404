// Another name of j1.s_2, columnMeasurePolicy (measurePolicy); policy is j1.i1_2's rowMeasurePolicy
// (build/aliases/compose-readable.txt). This declaration never runs.
package sizing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnDefaults {
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return null;
    }
    public static MeasurePolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return null;
    }

    private ColumnDefaults() {
    }
}
