package app.wallet.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [SearchBar] in the lowered form (..., Composer, changed) the list sections call it in. */
object SearchFields {
    @Suppress("UNCHECKED_CAST")
    fun searchField(
        value: String,
        onValueChange: (String) -> Unit,
        placeholder: String,
        leading: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            SearchBar(value, onValueChange, placeholder) { leading(currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/**
 * A composable slot drawn in one packed colour; kind 1 (its one caller's) is the search field's
 * leading search icon.
 */
class ColorContent(val color: Long, val kind: Int, val unused: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(color.toULong()))
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
