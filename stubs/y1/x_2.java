// Stand-in for androidx.compose.material3.AppBarKt under its short name: e is TopAppBar and c
// CenterAlignedTopAppBar as lowered code calls them, without the scrollBehavior argument (always
// its default there); both reach material3's own with the caller's default mask. a is BottomAppBar
// as R8 specialized it for its one call (no default mask: contentColor, tonalElevation,
// contentPadding and windowInsets at their defaults).
package y1;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class x_2 {
    private static final String APP_BAR = "androidx.compose.material3.AppBarKt";
    private static final MethodHandle TOP_APP_BAR = Calls.find(APP_BAR, "TopAppBar-GHTll3U", 11);
    private static final MethodHandle CENTER_ALIGNED = Calls.find(APP_BAR, "CenterAlignedTopAppBar-GHTll3U", 11);
    private static final MethodHandle BOTTOM_APP_BAR = Calls.find(APP_BAR, "BottomAppBar-1oL4kX8", 10);

    protected x_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void e(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        Calls.call(TOP_APP_BAR, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null,
                composer, changed, defaults | 1 << 7);
    }

    /** CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void c(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        Calls.call(CENTER_ALIGNED, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null,
                composer, changed, defaults | 1 << 7);
    }

    /** BottomAppBar(modifier, containerColor, contentColor, tonalElevation, contentPadding, windowInsets, content) */
    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation, Object contentPadding,
            Object windowInsets, Object content, Composer composer, int changed) {
        Calls.call(BOTTOM_APP_BAR, modifier, containerColor, contentColor, tonalElevation, contentPadding, windowInsets, content,
                composer, changed, 0b111100);
    }
}
