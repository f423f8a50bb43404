package app.ui

import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable lambdas that capture nothing, merged into one class and told apart by [kind] (scope,
 * composer, changed flags). Kind 11 is AppScreens.screenContent, the badge the tab bar anchors on
 * the messages tab: Material's small badge dot. The other kinds (the signing and language
 * dialogs' texts) are their callers' to add.
 */
class WalletButtonContent(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            11 -> compose(composer as Composer, changed as Int) { Badge() }
        }
        return Unit
    }

    // A composable lambda compiles to a (Composer, Int) function, so it runs with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
