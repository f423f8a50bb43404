package app.wallet.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.resources.StringResources
import cc.solulu.wallet.R

/** The chat top bar's icon buttons' contents: close, and the menu's more icon. */
object TopBarIcons {
    @JvmField val close: @Composable () -> Unit = { Icon(Icons.Filled.Close, StringResources.getString(R.string.close)) }
    @JvmField val more: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, null) }
}

/**
 * The chat top bar's menu items (`TopBarActions`, kind 1): [onNext] and [onAction], each closing
 * the menu ([menuState]) before it runs ([MenuItemAction]). No string names the items, so their
 * labels compose nothing, as the chat screens' other unnamed labels (`ChatComposables`).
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
        DropdownMenuItem(text = {}, onClick = remember(onNext) { MenuItemAction(onNext, menuState, 14) })
        DropdownMenuItem(text = {}, onClick = remember(onAction) { MenuItemAction(onAction, menuState, 15) })
    }
}
