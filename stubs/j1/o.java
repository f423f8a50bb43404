// Stand-in for androidx.compose.foundation.layout.BoxKt under its short name: e(alignment,
// propagateMinConstraints) is maybeCachedBoxMeasurePolicy.
package j1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o {
    private o() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
