// An R8 outline of the lowered screens: a spacer of the given height (dp) below the previous
// element, then the value of a state read for the next one.
package app.compose

import app.callbacks.Composer
import app.layout.LayoutHelpers

object SpacedValue {
    @JvmStatic
    fun read(modifier: androidx.compose.ui.Modifier, height: Float, composer: Composer, state: androidx.compose.runtime.State<*>): Any? {
        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, height))
        return state.value
    }
}
