// Stand-in for androidx.compose.ui.Modifier.Companion under its short name: a is the empty Modifier.
package o2;

import androidx.compose.ui.Modifier;

public final class o {
    private o() {
    }

    public static final r_2 a = (r_2) (Object) Modifier.Companion;
}
