package app.index

/**
 * A lazy list's item key by position: [selector] applied to the item at that index of [items]
 * (kind 28, the group blocklist's rows keyed by the member's inbox id).
 */
class ListEntryKey(
    @Suppress("unused") private val kind: Int,
    private val selector: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])!!
}
