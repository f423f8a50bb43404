// Another name of y1.r4_2: ShowSheet, show and dialogButton are its TextButton (g), ShowSheetBody its
// IconButton (d) (build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;

public final class BottomSheetHost {
    private BottomSheetHost() {
    }

    public static void ShowSheet(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
    }

    public static void show(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
    }

    public static void dialogButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
    }

    public static void ShowSheetBody(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
    }
}
