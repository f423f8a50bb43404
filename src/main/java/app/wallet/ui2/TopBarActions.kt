/*
 * Supplies the action row of a chat screen's top bar. The row is drawn only when the view state is
 * a ChatState and enabled is false; otherwise it stays empty. It holds a close button wired to
 * onCancel and a more button. The more button shares visibleState with the dropdown, which reads
 * its expanded flag from that state on each composition and passes onNext, onAction and the same
 * state to its content.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import chat.ChatState
import chat.ChatViewState
import security.MenuStateAction

class TopBarActions(
    val uiState: ChatViewState,
    val enabled: Boolean,
    val onCancel: () -> Unit,
    val visibleState: MutableState<Boolean>,
    val onNext: () -> Unit,
    val onAction: () -> Unit,
    val pendingState: MutableState<*>
) : (RowScope, Composer, Int) -> Any? {
    // Compose calls the instance as the lowered lambda it is handed as (a Function3); the call
    // goes on to the composable invoke below.
    override fun invoke(p1: RowScope, p2: Composer, p3: Int): Any? = (content as ComposableLambda).invoke(p1, p2, p3)
    private val content: @Composable (RowScope) -> Unit = { invoke(it) }

    @Composable
    operator fun invoke(rowScope: RowScope) {
        if (uiState is ChatState && !enabled) {
            IconButton(onClick = onCancel, content = TopBarIcons.close)
            // Both menu handlers are remembered, so recompositions keep the same instances instead
            // of building new ones.
            val onOpenMenu = remember { MenuStateAction(5, visibleState) }
            IconButton(onClick = onOpenMenu, content = TopBarIcons.more)
            val expanded = visibleState.value
            val onDismissMenu = remember { MenuStateAction(6, visibleState) }
            DropdownMenu(expanded = expanded, onDismissRequest = onDismissMenu) {
                DropdownContent(onNext, onAction, visibleState, pendingState, 1)(this)
            }
        }
    }
}
