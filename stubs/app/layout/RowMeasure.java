// Another name of j1.i1_2, rowMeasurePolicy (build/aliases/compose-readable.txt). This declaration
// never runs.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasure {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            Composer composer, int changed) {
        // Returns null here, unlike Compose's rowMeasurePolicy, which returns a MeasurePolicy.
        return null;
    }

    private RowMeasure() {
    }
}
