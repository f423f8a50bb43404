// Stand-in for ui-unit's DensityKt under its short name: a() is Density(1f), the density an empty
// lazy list's measure result is built with (app.ui4.DefaultConfig), handing on to the library's own.
package fc;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class u_2 {
    private u_2() {
    }

    public static Density a() {
        return DensityKt.Density(1f, 1f);
    }
}
