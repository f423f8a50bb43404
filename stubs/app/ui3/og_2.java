// Stand-in for material-icons' Icons.Filled.Lock getter under its short name (terms_encryption_title):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;

import b3.f_2;

public final class og_2 {
    private og_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
