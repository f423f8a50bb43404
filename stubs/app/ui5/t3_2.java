// Stand-in for androidx.compose.material3.NavigationBarKt under the renamed-package mirror of y1:
// a (field) is NavigationBarHeight, b NavigationBarItemHorizontalPadding; a(...) is NavigationBar as
// R8 specialized it for its one call (no default mask: modifier, contentColor, tonalElevation and
// windowInsets at their defaults).
package app.ui5;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

import y1.Calls;

public final class t3_2 {
    private static final MethodHandle BAR = Calls.find("androidx.compose.material3.NavigationBarKt", "NavigationBar-HsRjFd4", 9);

    public static final float a = (float) Calls.call(Calls.find("androidx.compose.material3.NavigationBarKt",
            "access$getNavigationBarHeight$p", 0));
    public static final float b = NavigationBarKt.getNavigationBarItemHorizontalPadding();

    private t3_2() {
    }

    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) */
    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, Composer composer, int changed) {
        Calls.call(BAR, modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed,
                0b11101);
    }
}
