// Aliases of foundation-layout's PaddingValuesImpl under readable names (build/aliases/compose-ui.txt):
// new FixedPadding(start, top, end, bottom) and EdgeInsets(...), dp as raw floats, are built
// through j1.PaddingCalls. These declarations never run.
package sizing

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

open class FixedPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues, androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    override fun c(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value
}

open class EdgeInsets(start: Float, top: Float, end: Float, bottom: Float) : FixedPadding(start, top, end, bottom)
