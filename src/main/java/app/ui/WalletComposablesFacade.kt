package app.ui

import app.callbacks.Composer
import app.callbacks.ComposerImpl

/**
 * WalletComposables.kt's composables under the class name the Java lambdas call them by
 * (ComposeScreen, NamedComposable): the language dialog, its rows, and the dialog's close-button
 * content ([walletButtonContent], read as `dialogLambda`).
 */
object WalletComposables {
    @JvmStatic
    fun showDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) =
        app.ui.showDialog(onDismiss, composer as ComposerImpl, changed)

    @JvmStatic
    fun selectableRow(label: String, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        app.ui.selectableRow(label, isSelected, onClick, composer as ComposerImpl, changed)

    @JvmField
    val dialogLambda = walletButtonContent
}
