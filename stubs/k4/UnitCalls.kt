// The members of the Compose unit value classes that code reaches under k4's short names on their
// packed forms (build/aliases/compose-ui.txt): boxing, packed values, Constraints' sizes and
// constrain, TextUnit's value and type.
package k4

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.dp

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object UnitCalls {
    @JvmStatic @JvmName("constraints") fun constraints(value: Long): Constraints? = Constraints(value)
    @JvmStatic @JvmName("constraintsValue") fun constraintsValue(constraints: Constraints?): Long = constraints!!.value
    @JvmStatic fun maxWidth(value: Long): Int = Constraints(value).maxWidth
    @JvmStatic fun maxHeight(value: Long): Int = Constraints(value).maxHeight
    @JvmStatic fun constraintsEqual(first: Long, second: Long): Boolean = first == second

    /** Constraints(...) with the defaults the mask names (bit 0 minWidth, bit 2 minHeight, the maxima unbounded) */
    @JvmStatic
    fun newConstraints(first: Int, second: Int, mask: Int): Long =
        Constraints(minWidth = if (mask and 1 != 0) 0 else first, minHeight = if (mask and 4 != 0) 0 else second).value

    @JvmStatic fun constrain(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size)).packedValue

    @JvmStatic @JvmName("dp") fun dp(value: Float): Dp? = Dp(value)
    @JvmStatic fun toPxOfInt(density: Density, dp: Int): Float = with(density) { dp.dp.toPx() }
    @JvmStatic @JvmName("dpValue") fun dpValue(dp: Dp?): Float = dp!!.value

    @JvmStatic @JvmName("textUnit") fun textUnit(value: Long): TextUnit? = TextUnit(value)
    @JvmStatic @JvmName("textUnitValue") fun textUnitValue(unit: TextUnit?): Long = unit!!.packedValue
    @JvmStatic fun unspecified(): Long = TextUnit.Unspecified.packedValue
    @JvmStatic fun textUnitEqual(first: Long, second: Long): Boolean = first == second
    @JvmStatic fun value(unit: Long): Float = TextUnit(unit).value
    @JvmStatic fun type(unit: Long): Long = TextUnit(unit).type.type
    @JvmStatic @JvmName("textUnitType") fun textUnitType(type: Long): TextUnitType? = TextUnitType(type)

    @JvmStatic @JvmName("intSize") fun intSize(packed: Long): IntSize? = IntSize(packed)
    @JvmStatic @JvmName("offsetValue") fun offsetValue(offset: IntOffset?): Long = offset!!.packedValue
}
