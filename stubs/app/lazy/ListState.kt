// Stand in for Compose's lazy list state under the re-homed names MultiAdapter (its scroll-to-item
// helper) reads: ListState (layoutInfo, and the scroll position's first visible index and offset,
// private in the library), LayoutSnapshot (the layout info: visible items and the spacing between
// them) and VisibleItem (LazyListItemInfo: index, size, offset; alias).
package app.lazy

typealias VisibleItem = androidx.compose.foundation.lazy.LazyListItemInfo

interface LayoutSnapshot {
    val visibleItems: List<VisibleItem>
    val itemSpacing: Int
}

interface ListState {
    fun layoutInfo(): LayoutSnapshot

    val scrollPosition: ScrollPosition

    class IntCell(@JvmField var value: Int) {
        fun read(): Int = value
    }

    class ScrollPosition {
        @JvmField
        val indexState = IntCell(0)

        @JvmField
        val offsetState = IntCell(0)
    }
}
