// Stand-in for material-icons' Icons.Filled.ArrowBack getter under its short name (the back buttons (R.string.back); the auto-mirrored arrow has its own cache, yc_2):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import b3.f_2;

public final class ae_2 {
    private ae_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
    }
}
