// Compose drawing calls for the aliases x2.d_2, h_2, g_2 and s1.v_2 under the forms R8 left: default masks
// resolved as the library's $default methods do.
package x2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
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
    /**
     * Mask bit 2 is ignored here, unlike Compose, which then uses half the smaller side as the
     * radius; bit 16 likewise still casts style instead of taking Fill.
     */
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
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(
            Color(color.toULong()), origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (mask and 8 != 0) 1f else alpha,
        )
    }

    /** drawImage; offsets and sizes packed as (x shl 32) or y. */
    @JvmStatic
    fun drawImage(
        scope: DrawScope, image: ImageBitmap, srcOffset: Long, dstOffset: Long, dstSize: Long,
        alpha: Float, style: Any?, filterQuality: Int, mask: Int,
    ) {
        val srcSize = IntSize(image.width, image.height)
        // The source size is always the whole image, the colour filter null and the blend mode the
        // default here, unlike Compose's drawImage, which takes all three as arguments.
        scope.drawImage(
            image,
            if (mask and 2 != 0) IntOffset.Zero else IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt()),
            srcSize,
            if (mask and 8 != 0) IntOffset.Zero else IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
            if (mask and 16 != 0) srcSize else IntSize((dstSize shr 32).toInt(), dstSize.toInt()),
            if (mask and 32 != 0) 1f else alpha,
            if (mask and 64 != 0) Fill else style as DrawStyle,
            null,
            DrawScope.DefaultBlendMode,
            if (mask and 512 != 0) DrawScope.DefaultFilterQuality else when (filterQuality) {
                0 -> FilterQuality.None
                1 -> FilterQuality.Low
                2 -> FilterQuality.Medium
                else -> FilterQuality.High
            },
        )
    }

    @JvmStatic
    fun rotate(transform: DrawTransform, pivot: Long, degrees: Float) = transform.rotate(degrees, Offset(pivot))

    @JvmStatic
    fun fill(): Fill = Fill

    @JvmStatic
    fun drawContext(scope: CanvasDrawScope): DrawContext = scope.drawContext

    @JvmStatic
    fun transform(context: DrawContext): DrawTransform = context.transform
}
