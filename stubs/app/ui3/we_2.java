// Stand-in for material-icons' Icons.Filled.ContentCopy getter under its short name (R.string.copy_address; se_2 (Check) replaces it once copied):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;

import b3.f_2;

public final class we_2 {
    private we_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }
}
