// Stand-in for material-icons' Icons.Filled.Add getter under its short name (R.string.add_token, R.string.attach_media):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import b3.f_2;

public final class wd_2 {
    private wd_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
