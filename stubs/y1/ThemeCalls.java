// The ColorScheme and Typography fields the files read under short names (y1.p0_2, y1.y6_2 and their
// app.ui5 mirrors) and NavigationBarItemColors' selectedIndicatorColor (app.ui5.k3_2); the build (build/aliases/material-nav.txt) turns those reads into these calls.
package y1;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;

public final class ThemeCalls {
    private static final String SCHEME = "androidx.compose.material3.ColorScheme";
    private static final MethodHandle ON_SURFACE = Calls.find(SCHEME, "getOnSurface-0d7_KjU", 0);
    private static final MethodHandle ON_SURFACE_VARIANT = Calls.find(SCHEME, "getOnSurfaceVariant-0d7_KjU", 0);
    private static final MethodHandle ERROR = Calls.find(SCHEME, "getError-0d7_KjU", 0);
    private static final MethodHandle SELECTED_INDICATOR = Calls.find("androidx.compose.material3.NavigationBarItemColors",
            "getSelectedIndicatorColor-0d7_KjU", 0);

    private ThemeCalls() {
    }

    public static long onSurface(ColorScheme scheme) {
        return (long) Calls.call(ON_SURFACE, scheme);
    }

    public static long onSurfaceVariant(ColorScheme scheme) {
        return (long) Calls.call(ON_SURFACE_VARIANT, scheme);
    }

    public static long error(ColorScheme scheme) {
        return (long) Calls.call(ERROR, scheme);
    }

    /** the app's warning colour, read as a scheme colour (material3 has none of that role) */
    public static long warning(ColorScheme scheme) {
        // The scheme argument is ignored here, so every ColorScheme passed in gives the same
        // value, which is whatever app.ui2.ThemeColors returns; the other colour readers in this
        // class read the scheme they are given.
        return app.ui2.ThemeColors.INSTANCE.warning();
    }

    public static TextStyle titleMedium(Typography typography) {
        return typography.getTitleMedium();
    }

    public static TextStyle bodyLarge(Typography typography) {
        return typography.getBodyLarge();
    }

    public static TextStyle bodyMedium(Typography typography) {
        return typography.getBodyMedium();
    }

    public static TextStyle bodySmall(Typography typography) {
        return typography.getBodySmall();
    }

    public static TextStyle labelLarge(Typography typography) {
        return typography.getLabelLarge();
    }

    public static TextStyle labelMedium(Typography typography) {
        return typography.getLabelMedium();
    }

    public static TextStyle labelSmall(Typography typography) {
        return typography.getLabelSmall();
    }

    public static long selectedIndicatorColor(NavigationBarItemColors colors) {
        return (long) Calls.call(SELECTED_INDICATOR, colors);
    }
}
