// Stand-in for material-icons' Icons.Filled.Edit getter under its short name (rename_group, edit_group_description, new_chat):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;

import b3.f_2;

public final class ff_2 {
    private ff_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
