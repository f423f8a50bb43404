// Stand-in for material-icons' Icons.AutoMirrored.Filled.Send getter under its short name (its call
// site in ReportGroupItem draws it as the send icon): d() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;

import b3.f_2;

public final class qg_2 {
    private qg_2() {
    }

    public static f_2 d() {
        return (f_2) (Object) SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
