// The members of androidx.compose.ui.graphics.Color that the code reaches under v2.s_2 (see
// build/aliases/compose-ui.txt): its constants, copy(alpha), boxing and the packed value; a Shadow's
// fields (v2.l0_2).
package v2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object ColorCalls {
    @JvmStatic fun black(): Long = Color.Black.value.toLong()
    @JvmStatic fun darkGray(): Long = Color.DarkGray.value.toLong()
    @JvmStatic fun white(): Long = Color.White.value.toLong()
    @JvmStatic fun transparent(): Long = Color.Transparent.value.toLong()
    @JvmStatic fun unspecified(): Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic @JvmName("box")
    fun box(value: Long): Color? = Color(value.toULong())

    @JvmStatic @JvmName("value")
    fun value(color: Color?): Long = color!!.value.toLong()

    /** new SolidColor(colour) */
    @JvmStatic
    fun colorSpace(color: Long): androidx.compose.ui.graphics.colorspace.ColorSpace = Color(color.toULong()).colorSpace

    @JvmStatic fun shadowColor(shadow: androidx.compose.ui.graphics.Shadow): Long = shadow.color.value.toLong()

    @JvmStatic fun shadowOffset(shadow: androidx.compose.ui.graphics.Shadow): Long = shadow.offset.packedValue

    @JvmStatic fun shadowBlur(shadow: androidx.compose.ui.graphics.Shadow): Float = shadow.blurRadius

    @JvmStatic fun shadowNone(): androidx.compose.ui.graphics.Shadow = androidx.compose.ui.graphics.Shadow.None

    @JvmStatic
    fun solid(value: Long): SolidColor = SolidColor(Color(value.toULong()))
}

/** `new SolidColor(colour)` where readable code hands the colour as a [Color] (the amount field's cursor). */
fun o0(color: Color): SolidColor = SolidColor(color)
