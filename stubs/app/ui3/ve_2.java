// Stand-in for material-icons' Icons.Filled.Close getter under its short name (R.string.close, R.string.clear):
// b() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import b3.f_2;

public final class ve_2 {
    private ve_2() {
    }

    public static f_2 b() {
        return (f_2) (Object) CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
