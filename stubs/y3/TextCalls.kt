// The members of Compose text's value classes and AnnotatedString that code reaches under y3's
// short names (build/aliases/compose-ui.txt). A TextRange parameter or result is its packed long
// on the JVM, which is the form the callers hold.
package y3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

object TextCalls {
    @JvmStatic @JvmName("box") fun box(range: TextRange): TextRange? = range
    @JvmStatic @JvmName("rangeValue") fun rangeValue(range: TextRange?): TextRange = range!!
    @JvmStatic @JvmName("collapsed") fun collapsed(range: TextRange): Boolean = range.collapsed
    @JvmStatic @JvmName("length") fun length(range: TextRange): Int = range.length
    @JvmStatic @JvmName("max") fun max(range: TextRange): Int = range.max
    @JvmStatic @JvmName("min") fun min(range: TextRange): Int = range.min
    @JvmStatic @JvmName("range") fun range(start: Int, end: Int): TextRange = TextRange(start, end)

    @JvmStatic fun text(string: AnnotatedString): String = string.text

    /** AnnotatedString(text, spanStyles) with the defaults the mask names (bit 1 span styles) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun annotatedString(text: String, spanStyles: List<*>?, mask: Int): AnnotatedString =
        if (mask and 2 != 0 || spanStyles == null) AnnotatedString(text)
        else AnnotatedString(text, spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>)
}
