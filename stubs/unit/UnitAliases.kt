// Compose unit types under the readable package unit (type aliases): IntPosition IntOffset and
// PackedSize IntSize (built from and read as their packed values through the ui-unit friend path),
// LayoutDirection; Lengths.same compares two dp as Dp does.
package unit

import androidx.compose.ui.unit.Dp

typealias IntPosition = androidx.compose.ui.unit.IntOffset
typealias PackedSize = androidx.compose.ui.unit.IntSize
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

object Lengths {
    /** Dp equality on raw dp values. */
    fun same(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
