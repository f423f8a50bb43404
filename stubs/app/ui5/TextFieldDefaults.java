// Another name of y1.w3_2, material3 OutlinedTextFieldDefaults (colors is its c;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.ui5;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

public final class TextFieldDefaults {
    private TextFieldDefaults() {
    }

    /**
     * Both overloads return null, unlike material3's OutlinedTextFieldDefaults.colors, which
     * builds a TextFieldColors.
     */
    public static TextFieldColors colors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor,
            Object selectionColors, long focusedBorderColor, long unfocusedBorderColor, Composer composer, int defaults) {
        return null;
    }

    public static TextFieldColors colors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor,
            Object selectionColors, androidx.compose.ui.graphics.Color focusedBorderColor, long unfocusedBorderColor, Composer composer, int defaults) {
        return null;
    }
}
