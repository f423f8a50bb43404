// Stand-in for androidx.compose.ui.draw.ClipKt under its short name: a(modifier, shape) is clip.
@file:Suppress("ClassName")

package ec

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import o2.r_2

object v1 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): r_2 = modifier.clip(shape) as r_2
}
