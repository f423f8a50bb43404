// The foundation-layout members that readable names in sizing reach in another form (see
// build/aliases/compose-readable.txt): the RowScope instance
// (FixedPadding and EdgeInsets: see Paddings.kt).
package sizing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object SizingCalls {
    @JvmStatic
    fun rowScope(): RowScope = RowScopeInstance
}
