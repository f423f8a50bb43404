package security

import androidx.compose.runtime.MutableState

/** The chat top bar's menu button (kind 5: the menu opens) and the menu's dismiss (kind 6: it closes). */
class MenuStateAction(private val kind: Int, private val menuState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menuState.value = kind == 5
    }
}
