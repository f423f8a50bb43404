// Alias of the row measure policy stand-in j1.i1_2 under the renamed package (build/aliases/
// compose-ui.txt). This declaration never runs.
package sizing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class i1_2 {
    private i1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return null;
    }
}
