// Stand-ins for material-icons caches under short names whose vector nothing tells (no name, text or
// path data at their call sites): each builds, once, a plain placeholder through the real
// ImageVector builder, one solid shape and colour of its own (the project's rule for missing art);
// te_2 (te_2.java) builds its own through placeholderIcon.
@file:Suppress("ClassName")

package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** A 24 dp placeholder: a filled circle when sides is 0, else a regular polygon turned by degrees. */
fun placeholderIcon(name: String, sides: Int, degrees: Float, color: Long): ImageVector {
    val path = PathBuilder()
    if (sides == 0) {
        path.moveTo(2f, 12f)
        path.arcTo(10f, 10f, 0f, true, true, 22f, 12f)
        path.arcTo(10f, 10f, 0f, true, true, 2f, 12f)
    } else {
        for (i in 0 until sides) {
            val angle = (degrees + 360f * i / sides) * PI / 180
            val x = 12f + 10f * cos(angle).toFloat()
            val y = 12f + 10f * sin(angle).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
    }
    path.close()
    return ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(path.nodes, fill = SolidColor(Color(color)))
        .build()
}

object zf_2 {
    private val icon by lazy { placeholderIcon("zf_2", 4, 45f, 0xFF43A047) }

    @JvmStatic
    fun b(): ImageVector = icon
}

object xf_2 {
    private val icon by lazy { placeholderIcon("xf_2", 3, -90f, 0xFFE53935) }

    @JvmStatic
    fun b(): ImageVector = icon
}

object cf_2 {
    private val icon by lazy { placeholderIcon("cf_2", 4, 0f, 0xFFFB8C00) }

    @JvmStatic
    fun b(): ImageVector = icon
}

object pf_2 {
    private val icon by lazy { placeholderIcon("pf_2", 5, -90f, 0xFF8E24AA) }

    @JvmStatic
    fun c(): ImageVector = icon
}

object ag {
    private val icon by lazy { placeholderIcon("ag", 6, 0f, 0xFF00897B) }

    @JvmStatic
    fun b(): ImageVector = icon
}

/** ChatMenuContent's first item icon (case 0, before its text). */
object MenuItemIcon {
    private val icon by lazy { placeholderIcon("MenuItemIcon", 3, 90f, 0xFF6D4C41) }

    @JvmStatic
    fun get(): ImageVector = icon
}
