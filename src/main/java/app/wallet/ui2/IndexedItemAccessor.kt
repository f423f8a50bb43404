package app.wallet.ui2

class IndexedItemAccessor(
    val items: List<*>,
    val kind: Int
) : (Any?) -> Any? {
    // Reads the item at the given index and always yields null.
    override fun invoke(position: Any?): Any? {
        // A non-Number position throws ClassCastException, and an out-of-range index throws
        // IndexOutOfBoundsException.
        items[(position as Number).toInt()]
        return null
    }
}
