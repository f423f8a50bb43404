// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults under its short name: c is
// colors(...) as R8 left it for its one call, which sets only focusedBorderColor: the other kept
// arguments (three text colors, selectionColors, unfocusedBorderColor) are at their defaults there,
// and the dropped ones always were.
package y1;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class w3_2 {
    private static final MethodHandle COLORS = Calls.find("androidx.compose.material3.OutlinedTextFieldDefaults", "colors-0hiis_0", 51);

    protected w3_2() {
    }

    /** colors(focusedTextColor, unfocusedTextColor, disabledTextColor, selectionColors, focusedBorderColor, unfocusedBorderColor) */
    public static TextFieldColors c(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, Object selectionColors,
            long focusedBorderColor, long unfocusedBorderColor, Composer composer, int defaults) {
        Object[] arguments = new Object[52];
        arguments[0] = OutlinedTextFieldDefaults.INSTANCE;
        for (int i = 1; i <= 43; i++) {
            arguments[i] = 0L;
        }
        arguments[1] = focusedTextColor;
        arguments[2] = unfocusedTextColor;
        arguments[3] = disabledTextColor;
        arguments[11] = selectionColors;
        arguments[12] = focusedBorderColor;
        arguments[13] = unfocusedBorderColor;
        arguments[44] = composer;
        for (int i = 45; i <= 49; i++) {
            arguments[i] = 0;
        }
        arguments[50] = defaults;
        arguments[51] = 0b11111111111;
        return (TextFieldColors) Calls.call(COLORS, arguments);
    }

    /** c with a Compose Color focused border (a Kotlin caller's colour), packed. */
    public static TextFieldColors c(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, Object selectionColors,
            androidx.compose.ui.graphics.Color focusedBorderColor, long unfocusedBorderColor, Composer composer, int defaults) {
        return c(focusedTextColor, unfocusedTextColor, disabledTextColor, selectionColors, ColorArgs.packed(focusedBorderColor),
                unfocusedBorderColor, composer, defaults);
    }
}
