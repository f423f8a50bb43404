// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under its short name:
// b(modifier, insets) is windowInsetsPadding.
package j1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

public final class w1 {
    private w1() {
    }

    public static o2.r_2 b(Modifier modifier, WindowInsets insets) {
        return (o2.r_2) WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
