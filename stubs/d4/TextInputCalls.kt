// The members of Compose UI's text input values that the files read under d4's names, as the
// library's own: TextFieldValue's selection packed as TextRange packs it (start in the high 32 bits).
package d4

import androidx.compose.ui.text.input.TextFieldValue

object TextInputCalls {
    @JvmStatic
    fun selection(value: w_2): Long {
        val range = (value as Any as TextFieldValue).selection
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
