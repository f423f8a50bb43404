// The LazyListState calls that app.ui4.ListRepository reaches in another form (build/aliases/
// compose-ui.txt), with the library's own state first.
@file:JvmName("ListCalls")

package app.ui4

import androidx.compose.foundation.lazy.LazyListState

/** scrollTo(index): the list jumps to that item, without animation. */
suspend fun scrollTo(state: LazyListState, index: Int) = state.scrollToItem(index)

/** The list's scroll lock: held (locked) while a scroll runs. */
fun getLoadingGate(state: LazyListState) = ScrollGate(state.isScrollInProgress)

fun getLayoutInfo(state: LazyListState) = ListLayout(state.layoutInfo.visibleItemsInfo)

suspend fun scrollToItem(state: LazyListState, index: Int, scrollOffset: Int) = state.scrollToItem(index, scrollOffset)

/** A list's scroll lock as [getLoadingGate] read it. */
class ScrollGate(val locked: Boolean)

/** The rows a list shows now, as [getLayoutInfo] read them. */
class ListLayout(val visibleItems: List<androidx.compose.foundation.lazy.LazyListItemInfo>)
