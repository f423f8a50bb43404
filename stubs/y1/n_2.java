// Stand-in for material3's menus (AndroidMenu_androidKt) under their short name: a is DropdownMenu as
// R8 specialized it for its one call (no default mask: everything after onDismissRequest but the
// content at its default, border dropped); b is DropdownMenuItem without trailingIcon and
// interactionSource (always their defaults there), with the caller's default mask.
package y1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.MethodHandle;

public class n_2 {
    private static final MethodHandle MENU = Calls.find("androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenu-IlH_yew", 16);

    protected n_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content) */
    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
            Composer composer, int changed) {
        Calls.call(MENU, expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, shadowElevation, null, content, composer, changed, 0, 0b11111111100);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (Function0) onClick, (Modifier) modifier,
                (Function2) leadingIcon, null, enabled, (MenuItemColors) colors, (PaddingValues) contentPadding, null, composer,
                changed, defaults | 1 << 4 | 1 << 8);
    }
}
