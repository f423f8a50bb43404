// Stand-in for material-icons' Icons.Filled.Check getter under its short name (shown instead of ContentCopy once copied, and as the selected mark):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;

import b3.f_2;

public final class se_2 {
    private se_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
