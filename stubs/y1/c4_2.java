// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its short name: a (field) is
// OutlinedTextFieldInnerPadding; a(...) is OutlinedTextField(String) as lowered code calls it,
// without prefix, suffix and interactionSource (always their defaults there), reaching material3's
// own with the caller's default mask.
package y1;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public class c4_2 {
    private static final MethodHandle FIELD = Calls.find("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField", 28,
            String.class);

    public static final float a = (float) Calls.call(Calls.find("androidx.compose.material3.OutlinedTextFieldKt",
            "access$getOutlinedTextFieldInnerPadding$p", 0));

    protected c4_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors) */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        Calls.call(FIELD, value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, null, null, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, null, shape, colors, composer, changed, changed1, 0,
                defaults | 1 << 10 | 1 << 11 | 1 << 20);
    }
}
