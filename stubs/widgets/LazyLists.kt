// foundation's LazyColumn under the readable name `app/account/ReportDialogContent` calls it by, in
// R8's argument order (changed and default mask, the content, the composer, then the state,
// arrangement, content padding, alignment, fling behaviour, modifier and reverseLayout); hands on
// to the short-named stand-in fc.q_2.a, which calls the library's own LazyColumn with the caller's mask.
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyLists {
    @JvmStatic
    fun lazyColumn(
        changed: Int, default: Int, content: Function1<*, *>, composer: Composer, state: Any?, verticalArrangement: Any?,
        contentPadding: Any?, horizontalAlignment: Any?, flingBehavior: Any?, modifier: Any?, reverseLayout: Boolean,
    ) = fc.q_2.a(
        changed, default, content, composer, state, verticalArrangement, contentPadding as PaddingValues?,
        horizontalAlignment, flingBehavior, modifier as Modifier?, reverseLayout,
    )
}
