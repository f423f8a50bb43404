// R8 outline of the toString steps of Wire messages (Solana): each adds "label" + value to the
// list, strings through Wire's sanitize.
package hp

object ProtoStrings {
    @JvmStatic
    fun addStringEntry(value: String, label: String, list: MutableList<String>) {
        list.add(label + com.squareup.wire.internal.sanitize(value))
    }

    @JvmStatic
    fun addLongEntry(value: Long, label: String, list: MutableList<String>) {
        list.add(label + value)
    }
}
