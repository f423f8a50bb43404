// Stand-in for androidx.compose.ui.graphics' RectangleShapeKt and ColorKt under one short name:
// a is RectangleShape, d(argb) is Color(argb) as its packed long, h(x, y) TransformOrigin(x, y)
// (packed: a TransformOrigin result is its long on the JVM), l(scope, outline, color) drawOutline.
@file:Suppress("ClassName")

package v2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

object i0_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic @JvmName("h")
    fun h(pivotX: Float, pivotY: Float): TransformOrigin = TransformOrigin(pivotX, pivotY)

    /** drawOutline(outline, color) with its defaults, the colour packed */
    @JvmStatic
    fun l(scope: DrawScope, outline: Outline, color: Long) = scope.drawOutline(outline, Color(color.toULong()))
}
