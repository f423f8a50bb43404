// TextFieldValue's selection as its packed long, for the alias d4.FieldValue.
package d4

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object FieldValueCalls {
    @JvmStatic @JvmName("selection")
    fun selection(value: TextFieldValue): TextRange = value.selection
}
