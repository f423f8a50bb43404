package app.wallet.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import app.chat.GroupMember

/**
 * Items of a member's DropdownMenu. Each shown item runs its action through a
 * [MenuItemAction] that also gets [dismissState].
 *
 *  - showEdit: item with text built for [message], click [onEdit]
 *  - showCopy false: item with [GroupIcons.copyItemText], click [onCopy]
 *  - showDelete: item with [GroupIcons.deleteItemText], click [onDelete]
 */
class DropdownMenuContent(
    val showEdit: Boolean,
    val onEdit: () -> Unit,
    val showCopy: Boolean,
    val onCopy: () -> Unit,
    val showDelete: Boolean,
    val onDelete: () -> Unit,
    val message: GroupMember,
    val dismissState: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Any? {
    // Compose calls the instance as the lowered lambda it is handed as (a Function3); the call
    // goes on to the composable invoke below.
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Any? = (content as ComposableLambda).invoke(p1, p2, p3)
    private val content: @Composable (ColumnScope) -> Unit = { invoke(it) }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        if (showEdit) {
            DropdownMenuItem(
                text = { c2.t_2(message, 21).invoke(currentComposer, 0) },
                onClick = remember(onEdit) { MenuItemAction(onEdit, dismissState, 11) },
            )
        }
        if (!showCopy) {
            DropdownMenuItem(
                text = GroupIcons.copyItemText,
                onClick = remember(onCopy) { MenuItemAction(onCopy, dismissState, 12) },
            )
        }
        if (showDelete) {
            DropdownMenuItem(
                text = GroupIcons.deleteItemText,
                onClick = remember(onDelete) { MenuItemAction(onDelete, dismissState, 13) },
            )
        }
    }
}
