// Compose drawing calls for the aliases x2.d_2, h_2 and g_2 under the forms R8 left: default masks
// resolved as the library's $default methods do.
package x2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

object DrawCalls {
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any, mask: Int) =
        scope.drawCircle(
            Color(color.toULong()), radius,
            if (mask and 4 != 0) scope.center else Offset(center), style = style as DrawStyle
        )

    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(
        if (mask and 1 != 0) 0f else width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt,
        if (mask and 8 != 0) Stroke.DefaultJoin else if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
    )

    @JvmStatic
    fun fill(): Fill = Fill

    @JvmStatic
    fun drawContext(scope: CanvasDrawScope): DrawContext = scope.drawContext

    @JvmStatic
    fun transform(context: DrawContext): DrawTransform = context.transform
}
