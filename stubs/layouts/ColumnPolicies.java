// Another name of j1.s_2, columnMeasurePolicy (build/aliases/compose-readable.txt). This declaration
// never runs.
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * column always gives null, unlike Compose's columnMeasurePolicy, which returns a usable measure
 * policy.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return null;
    }
}
