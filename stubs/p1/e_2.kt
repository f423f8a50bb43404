// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its short name: a is
// CircleShape, b a rounded shape of a dp (float) or a percent (int).
@file:Suppress("ClassName")

package p1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
