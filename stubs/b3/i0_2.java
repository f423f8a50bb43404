// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its short name: a is
// DefaultFillType, the raw PathFillType.
package b3;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class i0_2 {
    private i0_2() {
    }

    public static final int a = VectorKt.getDefaultFillType();
}
