// Stand-in for material3's TriStateCheckbox under the readable name GroupCreationContent calls it by
// (a display-only toggle: no onClick), R8-specialized without a default mask: the value's three
// states (true, false, null) are ToggleableState's On, Off and Indeterminate; modifier, enabled,
// colors and interactionSource at their defaults, reaching material3's own.
package app.layout;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

public final class ToggleIndicators {
    private ToggleIndicators() {
    }

    /** TriStateCheckbox(state, onClick = null) */
    public static void indicator(Boolean value, Object modifier, Composer composer, int changed) {
        ToggleableState state = value == null ? ToggleableState.Indeterminate : value ? ToggleableState.On : ToggleableState.Off;
        CheckboxKt.TriStateCheckbox(state, null, (Modifier) modifier, false, null, null, composer, changed,
                1 << 2 | 1 << 3 | 1 << 4 | 1 << 5);
    }
}
