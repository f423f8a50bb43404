package catalog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The Discover tab's list items that capture nothing (`relay.ComposeActionLambda` kind 6), in the
 * lowered form its list scope takes them (scope, composer, changed): the tab's title over the
 * list, and the space after its last row.
 */
@Suppress("UNCHECKED_CAST")
object CatalogComposables {
    private val title: @Composable LazyItemScope.() -> Unit = {
        Text(StringResources.get(R.string.discover), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }

    private val end: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    @JvmField
    val header = title as Any as Function3<Any?, Any?, Any?, Any?>

    @JvmField
    val footer = end as Any as Function3<Any?, Any?, Any?, Any?>
}
