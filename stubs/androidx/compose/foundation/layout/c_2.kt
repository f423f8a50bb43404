// Stand-in for androidx.compose.foundation.layout.SizeKt under its short name: the size modifiers,
// dp values as the floats the lowered code passes (h's mask is heightIn's $default bits).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import o2.r_2

object c_2 {
    /** fillMaxSize() */
    @JvmField val b: r_2 = Modifier.fillMaxSize() as r_2

    /** defaultMinSize(minWidth, minHeight) with defaults (mask bit 1 leaves the width unspecified) */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): r_2 =
        modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, minHeight.dp) as r_2

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): r_2 =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp) as r_2

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): r_2 = modifier.fillMaxWidth(fraction) as r_2

    /** height */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): r_2 = modifier.height(height.dp) as r_2

    /** heightIn(min, max) with defaults */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, mask: Int): r_2 = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp
    ) as r_2

    /** size */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): r_2 = modifier.size(size.dp) as r_2

    /** width */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): r_2 = modifier.width(width.dp) as r_2

    // l and p with a whole dp, as Kotlin callers write the value (ContactDialogContent)
    @JvmStatic
    fun l(modifier: Modifier, size: Int): r_2 = l(modifier, size.toFloat())

    @JvmStatic
    fun p(modifier: Modifier, width: Int): r_2 = p(modifier, width.toFloat())
}
