// Stand-in for material3's RadioButton and RadioButtonDefaults.colors as GroupCreationContent's
// option rows call them (through app/layout/MaterialFunctions.kt), R8-specialized without a default
// mask: the mask of their one call is put back (modifier, enabled and interactionSource at their
// defaults; every colour but the selected one at its default), reaching material3's own.
package app.layout;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function0;

public final class RadioButtonCalls {
    private static final MethodHandle COLORS = y1.Calls.find("androidx.compose.material3.RadioButtonDefaults", "colors-ro_MJ88", 7);

    private RadioButtonCalls() {
    }

    /** RadioButton(selected, onClick) */
    public static void radioButton(boolean selected, Function0 onClick, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, (Modifier) modifier, enabled, (RadioButtonColors) colors, null, composer,
                changed, 1 << 2 | 1 << 3 | 1 << 5);
    }

    /** RadioButtonDefaults.colors(selectedColor) */
    public static RadioButtonColors colors(long selectedColor, Composer composer) {
        return (RadioButtonColors) y1.Calls.call(COLORS, RadioButtonDefaults.INSTANCE, selectedColor, 0L, 0L, 0L, composer, 0, 0b1110);
    }
}
