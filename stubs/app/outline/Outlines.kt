// R8's outline of a Spacer of the given height followed by a state read (the invite sheet's
// column: the gap before its body, then the loading or join-mode state it branches on); hands on
// to foundation-layout's Spacer and height (j1.c_2, foundation.layout.c_2).
package app.outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

object Outlines {
    @JvmStatic
    fun spacerThenValue(modifier: Modifier, height: Float, composer: Composer, state: MutableState<*>): Any? {
        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, height))
        return state.value
    }
}
