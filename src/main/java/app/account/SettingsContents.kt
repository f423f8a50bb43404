package app.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The settings screens' composable contents that capture nothing, which the lowered code
 * (ScreenContentLambda) reads as fields of the facade `SettingsScreenKt` (build/aliases/app.txt
 * sends each read here). The sub-screens' back bar ([BackTopBar]) has no title and the back
 * arrow; the other titles and the text button's label are told by nothing in the tree: they
 * compose nothing.
 */
object SettingsContents {
    @JvmStatic val topBarTitle: @Composable () -> Unit = {}
    @JvmStatic val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = StringResources.get(R.string.back))
    }
    @JvmStatic val centeredTopBarTitle: @Composable () -> Unit = topBarTitle
    @JvmStatic val centeredBackIcon: @Composable () -> Unit = backIcon
    @JvmStatic val secondTopBarTitle: @Composable () -> Unit = topBarTitle
    @JvmStatic val secondBackIcon: @Composable () -> Unit = backIcon
    /** A text button's label (ScreenContentLambda variant 8: TextButton content, with the button's row scope). */
    @JvmStatic val textButtonContent: @Composable RowScope.() -> Unit = {}

    /**
     * The confirm buttons' labels of [ActivityLambda]'s three dialogs (text-button contents, with
     * the button's row scope), named by the actions they confirm (ChatMenuActions kinds 3, 4 and
     * 5): sign out the other devices, unlink the wallet address (the emergency screen's two
     * buttons) and delete the chat account (in the error colour, as the settings screen's own
     * delete dialog shows it).
     */
    @JvmStatic val activityActionButtonLabel: @Composable RowScope.() -> Unit = { Text(StringResources.get(R.string.revoke_other_devices)) }
    @JvmStatic val secondActivityActionButtonLabel: @Composable RowScope.() -> Unit = { Text(StringResources.get(R.string.revoke_wallet_address)) }
    @JvmStatic val thirdActivityActionButtonLabel: @Composable RowScope.() -> Unit = {
        Text(StringResources.get(R.string.delete_chat_account), color = MaterialTheme.colorScheme.error)
    }

    /**
     * [StateContentLambda]'s button labels (variants 1-3 its action buttons, 4-8 and the default
     * its dismiss buttons) and `GroupCreationContent`'s last text button: told by nothing in the
     * tree, they compose nothing.
     */
    @JvmStatic val actionButtonLabel: @Composable RowScope.() -> Unit = {}
    @JvmStatic val secondActionButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val thirdActionButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val clearButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val secondClearButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val closeButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val secondCloseButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val thirdCloseButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val fourthCloseButtonLabel: @Composable RowScope.() -> Unit = actionButtonLabel
    @JvmStatic val settingsLambda3: @Composable RowScope.() -> Unit = actionButtonLabel
}
