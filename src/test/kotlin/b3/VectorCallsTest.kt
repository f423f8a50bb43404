package b3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

/** An icon built the way the lowered files build one comes out as the library's ImageVector. */
class VectorCallsTest {
    @Test
    fun loweredIconBuildIsARealImageVector() {
        val builder = VectorCalls.builder("Filled.MoreVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = s6.d_2.d(12f, 8f)
        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f).close()
        VectorCalls.path(builder, VectorCalls.nodes(path), SolidColor(Color.Black))
        val icon = builder.build()

        assertEquals("Filled.MoreVert", icon.name)
        assertEquals(24.dp, icon.defaultWidth)
        assertEquals(Color.Unspecified, icon.tintColor)
        val drawn = icon.root.single() as VectorPath
        assertEquals(SolidColor(Color.Black), drawn.fill)
        assertEquals(PathNode.MoveTo(12f, 8f), drawn.pathData.first())
        assertEquals(PathNode.Close, drawn.pathData.last())
    }
}
