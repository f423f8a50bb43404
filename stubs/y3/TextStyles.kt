// Compose text's TextStyle under its short name, and its $default constructor as R8 left it:
// n0_2(color, fontSize, fontFamily, letterSpacing, textAlign, lineHeight, mask), colour and sizes
// packed; a set mask bit (the constructor's parameter order: 0 color, 1 fontSize, 5 fontFamily,
// 7 letterSpacing, 15 textAlign, 17 lineHeight) leaves that property at its default.
@file:Suppress("ClassName", "FunctionName")

package y3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

typealias n0_2 = TextStyle

// the other text types Kotlin files name under y3 (no member renamed): f0_2 SpanStyle, t_2
// ParagraphStyle, l0_2 TextLinkStyles, k_2 LinkAnnotation.Clickable; readable: TextSpanStyle SpanStyle,
// AnnotatedRange AnnotatedString.Range
typealias f0_2 = androidx.compose.ui.text.SpanStyle
typealias t_2 = androidx.compose.ui.text.ParagraphStyle
typealias l0_2 = androidx.compose.ui.text.TextLinkStyles
typealias k_2 = androidx.compose.ui.text.LinkAnnotation.Clickable
typealias TextSpanStyle = androidx.compose.ui.text.SpanStyle
typealias AnnotatedRange = androidx.compose.ui.text.AnnotatedString.Range<*>

private val textAligns = listOf(
    TextAlign.Unspecified, TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start,
    TextAlign.End,
)

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun n0_2(
    color: Long, fontSize: Long, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontFamily = if (given(5)) fontFamily else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(15)) textAligns[textAlign] else TextAlign.Unspecified,
        lineHeight = if (given(17)) TextUnit(lineHeight) else TextUnit.Unspecified,
    )
}
