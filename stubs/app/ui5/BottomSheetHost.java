// Another name of y1.r4_2: ShowSheet, show, dialogButton, iconButton and textButton are its TextButton
// (g), ShowSheetBody its IconButton (d), filledButton its Button (b), divider its HorizontalDivider (c)
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;

/**
 * Every method has an empty body, so nothing is drawn, content is never composed and onClick never
 * fires. Material3's TextButton, IconButton and Button each draw a clickable button and compose
 * their content, and its HorizontalDivider draws a line.
 */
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

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    }

    public static void divider(Object modifier, float thickness, androidx.compose.ui.graphics.Color color, Composer composer, int changed, int defaults) {
    }
}
