// Another name of y1.g0_2, material3's ButtonDefaults: colors is buttonColors with the caller's
// default mask (build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static y1.f0_2 colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int defaults) {
        return null;
    }

    public static y1.f0_2 colors(androidx.compose.ui.graphics.Color containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return null;
    }
}
