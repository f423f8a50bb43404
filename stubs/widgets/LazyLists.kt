// foundation's LazyColumn as lowered code calls it under a readable name (R8's argument order:
// changed flags, default mask, the content, the composer, then the state, flags and layout
// arguments; here the content padding, the modifier and reverseLayout are the ones read): hands on
// to the library's own LazyColumn with its defaults for the rest.
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyLists {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun lazyColumn(
        changed: Int, default: Int, content: Function1<*, *>, composer: Composer, state: Any?, flingBehavior: Any?,
        contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?, modifier: Any?, reverseLayout: Boolean,
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier as Modifier? ?: Modifier,
                contentPadding = contentPadding as PaddingValues? ?: PaddingValues(),
                reverseLayout = reverseLayout,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
