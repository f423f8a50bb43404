package app.layout

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * The onGloballyPositioned action of the anchored badge (BadgeComponents.AnchoredBadge, the only
 * caller, builds case 7): records where the layout sits in the window, and the right and top edges
 * of the container around it (the layout's great-grandparent), which the badge's measure policy
 * keeps the badge within. With no such container the bounds stay unbounded.
 */
class PositionListener(
    @JvmField val left: MutableFloatState,
    @JvmField val top: MutableFloatState,
    @JvmField val boundsRight: MutableFloatState,
    @JvmField val boundsTop: MutableFloatState,
    @JvmField val caseIndex: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val bounds = coordinates.boundsInWindow()
        left.floatValue = bounds.left
        top.floatValue = bounds.top
        val container = coordinates.parentLayoutCoordinates?.parentLayoutCoordinates?.parentCoordinates
        if (container != null) {
            val containerBounds = container.boundsInWindow()
            boundsRight.floatValue = containerBounds.right
            boundsTop.floatValue = containerBounds.top
        }
    }
}
