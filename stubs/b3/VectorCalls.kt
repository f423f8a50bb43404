// The members of androidx.compose.ui.graphics.vector's ImageVector.Builder and PathBuilder that the
// code reaches under b3.e_2 and b3.g_2 in another form (see build/aliases/compose-ui.txt).
package b3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object VectorCalls {
    /** new ImageVector.Builder(...) as its $default form: mask 32 leaves the tint, 64 the blend mode,
     *  128 autoMirror at their defaults; every caller leaves the blend mode at its default. */
    @JvmStatic
    fun builder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
    ): ImageVector.Builder {
        require(mask and 64 != 0) { "tintBlendMode $tintBlendMode" }
        return ImageVector.Builder(
            name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
            BlendMode.SrcIn, if (mask and 128 != 0) false else autoMirror
        )
    }

    /** a(builder, nodes, fill): a filled path as the material icons add one */
    @JvmStatic
    fun path(builder: ImageVector.Builder, nodes: List<*>, fill: SolidColor) {
        @Suppress("UNCHECKED_CAST")
        builder.addPath(
            pathData = nodes as List<PathNode>, fill = fill, fillAlpha = 1f, strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f
        )
    }

    /** the PathBuilder's nodes (field e) */
    @JvmStatic
    fun nodes(path: PathBuilder): List<*> = path.nodes
}
