// The members of Compose UI's text input values that the files read under d4's names, as the
// library's own: TextFieldValue's text (annotatedString) and selection packed as TextRange packs it (start in the high 32 bits).
package d4

import androidx.compose.ui.text.input.TextFieldValue

object TextInputCalls {
    @JvmStatic
    fun text(value: w_2): y3.g_2 = (value as Any as TextFieldValue).annotatedString as Any as y3.g_2

    @JvmStatic
    fun selection(value: w_2): Long {
        val range = (value as Any as TextFieldValue).selection
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
