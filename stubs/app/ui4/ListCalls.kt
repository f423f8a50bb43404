// The LazyListState calls that app.ui4.ListRepository reaches in another form (build/aliases/
// compose-ui.txt), with the library's own state first.
@file:JvmName("ListCalls")

package app.ui4

import androidx.compose.foundation.lazy.LazyListState

/** scrollTo(index): the list jumps to that item, without animation. */
suspend fun scrollTo(state: LazyListState, index: Int) = state.scrollToItem(index)
