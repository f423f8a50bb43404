// Another name of j1.s_2, columnMeasurePolicy (build/aliases/compose-readable.txt). This
// declaration never runs.
package sizing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * policy returns null here, unlike Compose's columnMeasurePolicy, which builds a MeasurePolicy.
 */
public final class BoxScopeHelper {
    public static MeasurePolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return null;
    }

    private BoxScopeHelper() {
    }
}
