// Alias of foundation-layout's PaddingValuesImpl (build/aliases/compose-ui.txt): d1_2(start, top,
// end, bottom), dp as raw floats, is built through PaddingCalls below. Never runs.
@file:Suppress("ClassName")

package j1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

open class d1_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** new d1_2(start, top, end, bottom): the library's PaddingValues of those dp */
object PaddingCalls {
    @JvmStatic @JvmName("paddingValues")
    internal fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValuesImpl =
        androidx.compose.foundation.layout.PaddingValuesImpl(start.dp, top.dp, end.dp, bottom.dp)
}
