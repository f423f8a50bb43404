// Stand-in for foundation's BasicTextField(String) under its short name, as R8 left the call:
// the sixteen parameters, the composer, $changed and $default (R8 dropped $changed1, passed as 0),
// handed on to the real composable with the caller's mask.
package q1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Object decorationBox, Composer composer, int changed, int mask) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, (TextStyle) textStyle,
                (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (VisualTransformation) visualTransformation, (Function1) onTextLayout,
                (MutableInteractionSource) interactionSource, (Brush) cursorBrush, (Function3) decorationBox,
                composer, changed, 0, mask);
    }
}
