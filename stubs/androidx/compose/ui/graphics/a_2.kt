// Stand-in for Compose ui-graphics' Modifier.graphicsLayer(block) (GraphicsLayerModifierKt) under its
// short name a_2.a, as the media viewer (ShareSheetContent 0) calls it; hands on to graphicsLayer.
@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import o2.r_2

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>): r_2 =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit) as r_2
}
