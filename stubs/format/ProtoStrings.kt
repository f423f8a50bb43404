// R8 outline of the hashCode and toString steps of Wire messages (Tron): a hash step is
// (result + value's hash) * factor; an append adds "label" + value to the list, strings through
// Wire's sanitize.
package format

import okio.ByteString

object ProtoStrings {
    @JvmStatic
    fun accumulateBytesHash(value: ByteString, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun appendStringField(value: String, label: String, list: MutableList<String>) {
        list.add(label + com.squareup.wire.internal.sanitize(value))
    }

    @JvmStatic
    fun appendLongField(value: Long, label: String, list: MutableList<String>) {
        list.add(label + value)
    }

    @JvmStatic
    fun appendBytesField(label: String, list: MutableList<String>, value: ByteString) {
        list.add(label + value)
    }
}
