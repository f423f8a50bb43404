/*
 * A modifier node that, on each draw, paints the graphics layer of each item in animator.h and
 * then the node's own content; equality and hash depend only on the animator.
 */
package app.scroll

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.lazy.layout.a_2
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import n3.DrawScope
import n3.MeasureModifier
import o2.ModifierNode

internal class DisplayingDisappearingItemsNode : ModifierNode(), MeasureModifier {
    /**
     * Must be set before onReset, a draw, equals or hashCode runs, because reading an unset
     * lateinit property throws.
     */
    lateinit var animator: a_2

    override fun onDetach() {
    }

    override fun onReset() {
        animator.d()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }

    override fun applyChanges(drawScope: DrawScope) {
        val items = animator.h
        // Each disappearing item that has a layer is drawn where it was last placed, under the content.
        for (item in items) {
            val layer = (item as LazyLayoutItemAnimation).layer ?: continue
            // The shift is finalOffset minus the layer's topLeft. Example: offset (100, 40) with
            // topLeft (90, 40) draws the layer 10 pixels to the right.
            drawScope.translate((item.finalOffset.x - layer.topLeft.x).toFloat(), (item.finalOffset.y - layer.topLeft.y).toFloat()) {
                drawLayer(layer)
            }
        }
        drawScope.drawContent()
    }
}
