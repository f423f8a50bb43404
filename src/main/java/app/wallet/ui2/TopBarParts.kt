package app.wallet.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The chat home's top bar (`TopBarActions`) icon buttons' contents: the first button (under the
 * first commit's name `close`) starts a new chat, so it shows the new chat icon
 * ([ComposeSlotContent] 4); then the menu's more icon.
 */
object TopBarIcons {
    @JvmField val close: @Composable () -> Unit = { ComposeSlotContent(4).invoke(currentComposer, 0) }
    @JvmField val more: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, null) }
}

/**
 * The chat home's menu items (`TopBarActions`, kind 1): a new group ([onNext]: [ComposeSlotContent]
 * 7 with its icon 8) and a chat code's scan ([onAction]), each closing the menu ([menuState])
 * before it runs ([MenuItemAction]).
 */
class DropdownContent(
    private val onNext: () -> Unit,
    private val onAction: () -> Unit,
    private val menuState: MutableState<Boolean>,
    @Suppress("unused") private val pendingState: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: ColumnScope) {
        DropdownMenuItem(
            text = { ComposeSlotContent(7).invoke(currentComposer, 0) },
            onClick = remember(onNext) { MenuItemAction(onNext, menuState, 14) },
            leadingIcon = { ComposeSlotContent(8).invoke(currentComposer, 0) },
        )
        DropdownMenuItem(text = { Text(StringResources.get(R.string.scan_chat_code)) }, onClick = remember(onAction) { MenuItemAction(onAction, menuState, 15) })
    }
}
