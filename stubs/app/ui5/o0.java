// Stand-in for androidx.compose.material3.CheckboxKt under the renamed-package mirror of y1: a is
// Checkbox as R8 specialized it for its one call (no default mask: modifier, enabled and
// interactionSource at their defaults).
package app.ui5;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class o0 {
    private o0() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors) */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, (Modifier) modifier, enabled, (CheckboxColors) colors, null,
                composer, changed,
                0b101100);
    }
}
