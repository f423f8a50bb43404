// Stand-in for androidx.compose.ui.unit.TextUnitKt under its short name: c(n) is n.sp, the packed
// TextUnit long the lowered code passes as a font size.
package fc;

import androidx.compose.ui.unit.TextUnitKt;

public final class z_2 {
    private z_2() {
    }

    public static long c(int value) {
        return TextUnitKt.getSp(value);
    }
}
