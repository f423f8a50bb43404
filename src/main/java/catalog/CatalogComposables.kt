package catalog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.signing.runComposable
import cc.solulu.wallet.R

/**
 * The Discover tab's list items that capture nothing (`relay.ComposeActionLambda` kind 6), in the
 * lowered form its list scope takes them (scope, composer, changed): the tab's title over the
 * list, and the space after its last row. Plain Function3 objects: a Kotlin composable lambda
 * compiles to a ComposableLambdaImpl, which is no Function3.
 */
object CatalogComposables {
    @JvmField
    val header: Function3<LazyItemScope, Composer, Int, Unit> = object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runComposable(composer, changed) {
            Text(StringResources.get(R.string.discover), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        }
    }

    @JvmField
    val footer: Function3<LazyItemScope, Composer, Int, Unit> = object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runComposable(composer, changed) {
            Spacer(Modifier.height(24.dp))
        }
    }
}
