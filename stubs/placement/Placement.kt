// Compose UI's Placeable and Placeable.PlacementScope under the readable names
// app/animation/LayoutPlacer imports (aliases, build/aliases/compose-layout.txt): the scope's
// place/placeRelative/placeWithLayer(placeable, x, y) with their defaults, layoutDirection() and
// parentWidth() (its parent's, protected there), preparePlacement (the motion frame-of-reference
// step); the placeable's placeAt and positionCorrection (apparentToRealOffset), protected there.
// These declarations never run.
package placement

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

abstract class Placeable private constructor() {
    abstract val width: Int
    abstract val positionCorrection: IntOffset
    abstract fun placeAt(position: IntOffset, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?)
}

abstract class PlacementScope private constructor() {
    abstract fun place(placeable: Placeable, x: Int, y: Int)
    abstract fun placeRelative(placeable: Placeable, x: Int, y: Int)
    abstract fun placeWithLayer(placeable: Placeable, x: Int, y: Int)
    abstract fun layoutDirection(): LayoutDirection
    abstract fun parentWidth(): Int
    abstract fun preparePlacement(placeable: Placeable)
}
