// The members of material3's ExposedDropdownMenuBoxScope that the code reads under app.ui5.o1_2 in
// another form (build/aliases/material-nav.txt): the values the box's own scope object captured (its
// fields, read by reflection), and ExposedDropdownMenu as R8 specialized it for its one call (no
// default mask: modifier, scrollState, matchTextFieldWidth, shape, colours, elevations and border at
// their defaults), reaching the library's own.
package app.ui5;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import y1.Calls;

public final class DropdownScopeCalls {
    private static final MethodHandle MENU = Calls.find("androidx.compose.material3.ExposedDropdownMenuBoxScope",
            "ExposedDropdownMenu-vNxi1II", 15);

    private DropdownScopeCalls() {
    }

    /**
     * Reads the synthetic `$name` field the box's scope object captured, a member the public
     * ExposedDropdownMenuBoxScope does not expose; a scope of another class or a capture under
     * another name throws IllegalStateException.
     */
    private static Object captured(ExposedDropdownMenuBoxScope scope, String name) {
        try {
            Field field = scope.getClass().getDeclaredField("$" + name);
            field.setAccessible(true);
            return field.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static FocusRequester focusRequester(ExposedDropdownMenuBoxScope scope) {
        return (FocusRequester) captured(scope, "focusRequester");
    }

    public static boolean expanded(ExposedDropdownMenuBoxScope scope) {
        return (Boolean) captured(scope, "expanded");
    }

    public static String expandedDescription(ExposedDropdownMenuBoxScope scope) {
        return (String) captured(scope, "expandedDescription");
    }

    public static String collapsedDescription(ExposedDropdownMenuBoxScope scope) {
        return (String) captured(scope, "collapsedDescription");
    }

    public static String toggleDescription(ExposedDropdownMenuBoxScope scope) {
        return (String) captured(scope, "toggleDescription");
    }

    public static SoftwareKeyboardController keyboardController(ExposedDropdownMenuBoxScope scope) {
        return (SoftwareKeyboardController) captured(scope, "keyboardController");
    }

    public static MutableState<?> anchorTypeState(ExposedDropdownMenuBoxScope scope) {
        return (MutableState<?>) captured(scope, "anchorTypeState");
    }

    public static Function1<?, ?> onExpandedChange(ExposedDropdownMenuBoxScope scope) {
        return (Function1<?, ?>) captured(scope, "onExpandedChange");
    }

    public static void menu(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0<?> onDismissRequest, Object modifier,
            Object scrollState, boolean matchTextFieldWidth, Object shape, long containerColor,
            float tonalElevation, float shadowElevation, Object content, Composer composer, int changed, int changed1) {
        // The default mask 0x3FC sets bits 2 to 9, so material3 uses its own defaults for
        // modifier, scrollState, matchTextFieldWidth, shape, containerColor, both elevations and
        // border. Unlike a direct call to ExposedDropdownMenu, those values given here are
        // ignored, and border is passed as null only to fill its slot.
        Calls.call(MENU, scope, expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
                tonalElevation, shadowElevation, null, content, composer, changed, changed1, 0x3FC);
    }
}
