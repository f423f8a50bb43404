// Stand-in for material-icons' Icons.Filled.Delete getter under its short name (R.string.voice_delete):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

import b3.f_2;

public final class ye_2 {
    private ye_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
