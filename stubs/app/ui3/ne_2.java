// Stand-in for a material-icons delete getter under its short name (R.string.delete in
// GroupMenuItemsComposable; Icons.Filled.Delete is ye_2's, so this is Icons.Outlined.Delete):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;

import b3.f_2;

public final class ne_2 {
    private ne_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) DeleteKt.getDelete(Icons.Outlined.INSTANCE);
    }
}
