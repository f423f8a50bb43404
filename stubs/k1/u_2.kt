// Alias of androidx.compose.foundation.lazy.LazyListState (build/aliases/compose-ui.txt): h() its
// layoutInfo; the companion's j(state, index) scrolls to the item without animation (scrollToItem) and
// f(state, index) with it (animateScrollToItem), both through k1.LazyCalls (the library has no companion: the
// companion class stays, never built). ListLayoutInfo and ListItemInfo are LazyListLayoutInfo (j its
// visible items) and LazyListItemInfo (a its index), aliases too. These declarations never run.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package k1

class u_2 private constructor() {
    fun h(): ListLayoutInfo = throw UnsupportedOperationException()

    companion object {
        suspend fun j(state: u_2, index: Int): Unit = throw UnsupportedOperationException()

        suspend fun f(state: u_2, index: Int): Unit = throw UnsupportedOperationException()
    }
}

interface ListLayoutInfo {
    val j: List<ListItemInfo>
}

interface ListItemInfo {
    val a: Int
}
