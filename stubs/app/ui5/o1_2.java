// Alias of androidx.compose.material3.ExposedDropdownMenuBoxScope (build/aliases/material-nav.txt),
// as a lowered dropdown reads the scope ExposedDropdownMenuBox hands its content: the fields are those
// the box's own scope object captures (a focusRequester, b expanded, c expandedDescription,
// d collapsedDescription, e toggleDescription, f keyboardController, g anchorTypeState,
// h onExpandedChange), a(...) is ExposedDropdownMenu; all through DropdownScopeCalls. This
// declaration never runs.
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class o1_2 {
    public FocusRequester a;
    public boolean b;
    public String c;
    public String d;
    public String e;
    public SoftwareKeyboardController f;
    public MutableState<?> g;
    public Function1<?, ?> h;

    private o1_2() {
    }

    /** ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation, shadowElevation, content); the border at its default */
    public abstract void a(boolean expanded, Function0<?> onDismissRequest, Object modifier, Object scrollState,
            boolean matchTextFieldWidth, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int changed1);
}
