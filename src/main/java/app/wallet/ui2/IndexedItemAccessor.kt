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

/** The content-type lambda under the name `PinInputHandler` kind 5 builds it by (the same shape: list, kind). */
typealias IndexedContentType = IndexedItemAccessor

/**
 * The key lambda of a lazy list's items (`key(items[index])`), which `PinInputHandler` kind 5 builds
 * under this class's name with three arguments (another R8 group; kind 13 its one caller's).
 */
fun IndexedItemAccessor(kind: Int, key: (Any?) -> Any?, items: List<*>): (Int) -> Any = when (kind) {
    13 -> { index -> key(items[index]) as Any }
    else -> throw IllegalArgumentException("IndexedItemAccessor kind $kind")
}
