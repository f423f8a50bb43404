// Stand-ins for foundation and ui modifiers under the short names of the app.ui3 package:
// gc_2.a(modifier, width, colour, shape) is border (dp as a float, the colour packed), t1_2.a(modifier,
// alpha) is alpha.
@file:Suppress("ClassName")

package app.ui3

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import o2.r_2

object gc_2 {
    @JvmStatic
    fun a(modifier: Modifier, width: Float, color: Long, shape: Shape): r_2 =
        modifier.border(width.dp, Color(color.toULong()), shape) as r_2
}

object t1_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): r_2 = modifier.alpha(alpha) as r_2
}
