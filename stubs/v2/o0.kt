// Alias of androidx.compose.ui.graphics.SolidColor (build/aliases/compose-ui.txt), built from a
// packed colour: `new o0(colour)` becomes v2.ColorCalls.solid. This declaration never runs.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package v2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class o0(color: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader = throw UnsupportedOperationException()
}
