// foundation's BasicTextField (the String form) as lowered code calls it (its arguments in order,
// then the composer, changed flags and the default mask): hands on to the library's own
// BasicTextField; a masked (default) argument takes the library's default.
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object TextFields {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun basicTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun set(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (set(2)) modifier as Modifier else Modifier,
                enabled = if (set(3)) enabled else true,
                readOnly = if (set(4)) readOnly else false,
                textStyle = if (set(5)) textStyle as TextStyle else TextStyle.Default,
                keyboardOptions = if (set(6)) keyboardOptions as KeyboardOptions else KeyboardOptions.Default,
                keyboardActions = if (set(7)) keyboardActions as KeyboardActions else KeyboardActions.Default,
                singleLine = if (set(8)) singleLine else false,
                maxLines = if (set(9)) maxLines else if (singleLine && set(8)) 1 else Int.MAX_VALUE,
                minLines = if (set(10)) minLines else 1,
                visualTransformation = if (set(11)) visualTransformation as VisualTransformation else VisualTransformation.None,
                onTextLayout = if (set(12)) onTextLayout as (TextLayoutResult) -> Unit else { _ -> },
                interactionSource = if (set(13)) interactionSource as MutableInteractionSource? else null,
                cursorBrush = if (set(14)) cursorBrush as Brush else SolidColor(Color.Black),
                decorationBox = if (set(15)) decorationBox as @Composable (@Composable () -> Unit) -> Unit else { inner -> inner() },
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
