// Stand-in for androidx.compose.foundation.layout.PaddingKt under its short name: the padding
// modifiers, dp values as the floats the lowered code passes; the variants with a trailing mask are
// the $default forms (a set bit leaves that side at 0); f is offset(x, y) (a badge moved off its
// corner).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import o2.r_2

object b_2 {
    /** padding(paddingValues) */
    @JvmStatic
    fun g(modifier: Modifier, padding: PaddingValues): r_2 = modifier.padding(padding) as r_2

    /** padding(all) */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): r_2 = modifier.padding(all.dp) as r_2

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): r_2 =
        modifier.padding(horizontal.dp, vertical.dp) as r_2

    /** padding(horizontal, vertical) with defaults */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): r_2 =
        modifier.padding(side(horizontal, mask, 1), side(vertical, mask, 2)) as r_2

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): r_2 =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp) as r_2

    /** padding(start, top, end, bottom) with defaults */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): r_2 =
        modifier.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8)) as r_2

    /** offset(x, y) */
    @JvmStatic
    fun f(modifier: Modifier, x: Float, y: Float): r_2 = modifier.offset(x.dp, y.dp) as r_2

    /** calculateStartPadding */
    @JvmStatic
    fun c(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    /** calculateEndPadding */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    private fun side(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.dp
}
