// Another name of y1.g0_2, material3 ButtonDefaults (buttonColors is its a;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;

import y1.f0_2;

public final class ButtonColors {
    private ButtonColors() {
    }

    public static f0_2 buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return null;
    }

    public static f0_2 buttonColors(androidx.compose.ui.graphics.Color containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return null;
    }
}
