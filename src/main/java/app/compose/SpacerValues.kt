package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The lowered screens' spacer-then-read step under its R8 name (`app.pin.WalletScreenLambda`): a
 * spacer of [height] dp below [modifier] ([j1.c_2.a], as the screens place one before a field),
 * then [state]'s value for the next row.
 */
object SpacerValues {
    @JvmStatic
    fun spaceThenValue(modifier: Modifier, height: Float, composer: c2.r_2, state: MutableState<*>): Any? {
        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, height))
        return state.value
    }
}
