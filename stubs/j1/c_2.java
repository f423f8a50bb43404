// Stand-in for androidx.compose.foundation.layout.SpacerKt under its short name: a(composer,
// modifier) is Spacer(modifier), arguments in the order the lowered code passes them.
package j1;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
