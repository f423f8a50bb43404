package screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The asset picker's list items that capture nothing (`relay.ActionLambda` kind 5), in the lowered
 * form its list scope takes them (scope, composer, changed).
 */
@Suppress("UNCHECKED_CAST")
object ListComposables {
    private val empty: @Composable LazyItemScope.() -> Unit = {
        Text(
            StringResources.get(R.string.no_content),
            Modifier.fillMaxWidth().padding(24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }

    private val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    /** The placeholder of an empty list. */
    @JvmField
    val emptyItem = empty as Any as Function3<Any?, Any?, Any?, Any?>

    /** The space after the last row. */
    @JvmField
    val footerItem = footer as Any as Function3<Any?, Any?, Any?, Any?>
}
