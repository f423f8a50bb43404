package app.ui

import androidx.compose.runtime.Composer
import app.callbacks.ComposerImpl

/**
 * WalletComposables.kt's language dialog under the object name ComposeScreen calls: kind 0 is the
 * dialog's confirm button (a text button closing it, labelled [dialogLambda]), kind 1 its restart
 * block (the file's `DismissLambda(0, onDismiss)` and `DismissLambda(changed, 1, onDismiss)`).
 */
object WalletComposables {
    @JvmField val dialogLambda = walletButtonContent

    @JvmStatic
    fun showDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) =
        app.ui.showDialog(onDismiss, composer as ComposerImpl, changed)
}
