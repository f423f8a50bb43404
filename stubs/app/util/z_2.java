// Another name of fc.z_2 (androidx.compose.ui.unit.TextUnitKt): c(n) is n.sp, the packed TextUnit
// long (build/aliases/material-nav.txt). This declaration never runs.
package app.util;

public final class z_2 {
    private z_2() {
    }

    public static long c(int value) {
        return 0L;
    }
}
