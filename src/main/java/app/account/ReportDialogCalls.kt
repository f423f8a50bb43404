package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// The report dialog's picker (ReportDialogContent mode 1) calls these in their lowered forms.

/** [RowScope]'s weight of [modifier] in the row, called with the modifier first. */
internal fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/**
 * The search field's text style as the lowered code builds it (TextStyle's defaults constructor: a
 * clear bit of [mask] names a set argument): its colour (bit 0) and font size (bit 1, a packed
 * TextUnit); the rest are TextStyle's defaults.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TextStyle(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) unpack(fontSize) else TextUnit.Unspecified,
    )

/** A TextUnit from its packed form (the unit in the high bits, the float value in the low ones). */
private fun unpack(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
