// Another name of y1.r4_2: textButton is its TextButton (g), alertDialog its AlertDialog (a)
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;

public final class Dialogs {
    private Dialogs() {
    }

    /**
     * Empty bodies: unlike material3's TextButton and AlertDialog, which emit their UI into the
     * composition, these methods (every overload) draw nothing and ignore every argument.
     */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, androidx.compose.ui.graphics.Color containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
    }
}
