// The foundation-layout members that readable names in sizing reach in another form (see
// build/aliases/compose-readable.txt): PaddingValues from four dp as floats, the RowScope instance;
// and FixedPadding, EdgeInsets, other names of PaddingValues that Java files build with four floats
// (alias declarations: their constructor goes to SizingCalls.padding; they never run).
package sizing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object SizingCalls {
    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun rowScope(): RowScope = RowScopeInstance
}

abstract class PaddingDeclaration : sizing.PaddingValues {
    override fun c(layoutDirection: LayoutDirection): Float = throw UnsupportedOperationException()
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = throw UnsupportedOperationException()
    override fun calculateTopPadding(): Dp = throw UnsupportedOperationException()
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = throw UnsupportedOperationException()
    override fun calculateBottomPadding(): Dp = throw UnsupportedOperationException()
}

class FixedPadding(start: Float, top: Float, end: Float, bottom: Float) : PaddingDeclaration()

class EdgeInsets(start: Float, top: Float, end: Float, bottom: Float) : PaddingDeclaration()
