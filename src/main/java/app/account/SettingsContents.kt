package app.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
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
    @JvmStatic val textButtonContent: @Composable () -> Unit = {}
}
