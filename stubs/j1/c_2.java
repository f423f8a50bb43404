// Stand-in for androidx.compose.foundation.layout.SpacerKt and WindowInsetsPadding_androidKt under
// one short name: a(composer, modifier) is Spacer(modifier), arguments in the order the lowered code
// passes them; g and i are the status- and navigation-bar paddings (a top bar applies both, g alone
// pads a whole screen's surface).
package j1;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** statusBarsPadding */
    public static o2.r_2 g(Modifier modifier) {
        return (o2.r_2) WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** navigationBarsPadding */
    public static o2.r_2 i(Modifier modifier) {
        return (o2.r_2) WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
