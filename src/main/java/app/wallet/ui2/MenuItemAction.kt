package app.wallet.ui2

import androidx.compose.runtime.MutableState

/**
 * A member menu item's click (`DropdownMenuContent`, kinds 11 to 13: edit, copy, delete): the menu
 * closes, then the item's action runs.
 */
class MenuItemAction(
    private val action: () -> Unit,
    private val dismissState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dismissState.value = false
        action()
    }
}
