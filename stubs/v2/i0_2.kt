// Stand-in for androidx.compose.ui.graphics' RectangleShapeKt and ColorKt under one short name:
// a is RectangleShape, d(argb) is Color(argb) as its packed long.
@file:Suppress("ClassName")

package v2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object i0_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
