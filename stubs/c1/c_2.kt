// Stand-in for an R8 lambda group under its short name, as far as it is built: case 11 (TextButtonLambda's
// tab indicator) is material3's TabRowDefaults.tabIndicatorOffset(tabPosition) as the composed
// factory of Modifier.composed, handing on to the library's own modifier.
package c1

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class c_2(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(captured as TabPosition) }
}
