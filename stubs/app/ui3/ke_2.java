// Stand-in for material-icons' Icons.Filled.Call getter under its short name (R.string.call_voice):
// a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CallKt;

import b3.f_2;

public final class ke_2 {
    private ke_2() {
    }

    public static f_2 a() {
        return (f_2) (Object) CallKt.getCall(Icons.Filled.INSTANCE);
    }
}
