package app.ui

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.resources.StringResources
import cc.solulu.wallet.R
import app.signing.runComposable

/**
 * Composable lambdas that capture nothing, merged into one class and told apart by [kind] (scope,
 * composer, changed flags). Kind 11 is AppScreens.screenContent, the badge the tab bar anchors on
 * the messages tab: Material's small badge dot. Kind 0 is the language dialog's close button
 * ("Close"), kind 2 the dapp transaction dialog's reject button ("Reject"), kind 4 the blocked-transfer
 * dialog's button ("Got it", TransferErrorLambda), kind 12 the request dialogs' decline button. The other kinds (the
 * signing dialogs' texts) are their callers' to add.
 */
class WalletButtonContent(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> runComposable(composer as Composer, changed as Int) { Text(StringResources.getString(R.string.close)) }
            2 -> runComposable(composer as Composer, changed as Int) { Text(StringResources.getString(R.string.reject)) }
            4 -> runComposable(composer as Composer, changed as Int) { Text(StringResources.getString(R.string.got_it)) }
            11 -> runComposable(composer as Composer, changed as Int) { Badge() }
            12 -> runComposable(composer as Composer, changed as Int) { Text(StringResources.getString(R.string.decline)) }
        }
        return Unit
    }
}
