// Stand-in for material3's badged-box measure policy (re-homed here under the name
// BadgeComponents.AnchoredBadge builds it with): the anchor sets the size; the badge sits centred
// on its top-right corner, moved back inside the container's right and top edges that the
// PositionListener records (unbounded until it reports). top and left are the layout's window
// position.
package app.ui5

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil

class ActiveCall(
    private val top: MutableFloatState,
    private val left: MutableFloatState,
    private val boundsRight: MutableFloatState,
    private val boundsTop: MutableFloatState,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val badge = measurables.first { it.layoutId == "badge" }
            .measure(constraints.copy(minWidth = 0, minHeight = 0))
        val anchor = measurables.first { it.layoutId == "anchor" }.measure(constraints)
        return layout(anchor.width, anchor.height) {
            anchor.placeRelative(0, 0)
            var x = anchor.width - badge.width / 2
            var y = -badge.height / 2
            val overflowRight = left.floatValue + x + badge.width - boundsRight.floatValue
            if (overflowRight > 0f) x -= ceil(overflowRight).toInt()
            val overflowTop = boundsTop.floatValue - (top.floatValue + y)
            if (overflowTop > 0f) y += ceil(overflowTop).toInt()
            badge.placeRelative(x, y)
        }
    }
}
