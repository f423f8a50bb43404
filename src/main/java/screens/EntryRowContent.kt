package screens

import androidx.compose.runtime.Composer
import app.chat.LinkEntry
import app.signing.runComposable
import app.wallet.ui3.DAppRow
import app.wallet.ui3.RecentSiteRow
import wallet.signing.DApp

/**
 * The Discover tab's rows (`relay.ComposeActionLambda` kind 6; lowered: scope, index, composer,
 * changed), each opened by [onOpen] (its url and title): kind 1 a recently visited site (its title,
 * else its host, over the host), kind 2 a directory dApp (its symbol and name over its tagline).
 */
class EntryRowContent(
    private val items: List<*>,
    private val onOpen: Function2<Any?, Any?, Any?>,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        runComposable(composer as Composer, (changed as Int) and 1) {
            val open = { url: String, title: String -> onOpen(url, title); Unit }
            if (kind == 1) RecentSiteRow(item as LinkEntry, open) else DAppRow(item as DApp, open)
        }
        return Unit
    }
}
