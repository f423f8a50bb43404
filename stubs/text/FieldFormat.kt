// R8 outline of the toString steps of Wire messages (Solana): each adds "label" + value to the
// list, strings through Wire's sanitize.
package text

object FieldFormat {
    @JvmStatic
    fun addStringField(value: String, label: String, list: MutableList<String>) {
        list.add(label + com.squareup.wire.internal.sanitize(value))
    }

    @JvmStatic
    fun addLongField(value: Long, label: String, list: MutableList<String>) {
        list.add(label + value)
    }
}
