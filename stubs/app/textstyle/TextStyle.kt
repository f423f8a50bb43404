// ui-text's TextStyle.copy in the outlined form the recovery phrase field calls it in: the parameters
// the real copy's default mask marks as given (bit 0 colour, 1 font size, 2 weight, 5 family,
// 7 letter spacing, 17 line height) replace the style's own; the rest stay.
package app.textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TextStyle {
    @JvmStatic
    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, unused: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
            lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
        )
    }
}
