// foundation's BasicTextField (the String form) under the readable name `app/account/ReportDialogContent`
// calls it by (its sixteen arguments, the composer, $changed and $default); hands on to the
// short-named stand-in q1.j_2, which calls the library's own BasicTextField with the caller's mask.
package textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextFields {
    @JvmStatic
    fun basicTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = q1.j_2.a(
        value, onValueChange, modifier as Modifier?, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
        maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, default,
    )
}
