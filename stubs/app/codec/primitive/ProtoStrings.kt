// R8 outline of the toString steps of Wire messages (Ethereum) under a re-homed name: each adds
// "label" + value to the list, strings through Wire's sanitize (com.squareup.wire.internal).
package app.codec.primitive

object ProtoStrings {
    @JvmStatic
    fun appendValue(label: String, list: MutableList<String>, value: Any?) {
        list.add(label + value)
    }

    @JvmStatic
    fun appendString(value: String, label: String, list: MutableList<String>) {
        list.add(label + com.squareup.wire.internal.sanitize(value))
    }
}
