/*
 * Encodes doubles as their raw 64-bit IEEE 754 bit pattern. Every value, NaN and infinities
 * included, therefore takes exactly 8 bytes on write and read.
 */
package app.codec.primitive

import app.media2.MultiAdapter
import app.descriptor2.MemberDescriptor
import bytes.io.BufferedByteSink

class DoubleCodec(encoding: Int, fieldType: MemberDescriptor, syntax: Int, defaultVal: Any?, options: Int) : ProtoAdapter<Any?>(encoding, fieldType, syntax, defaultVal, options) {
    override fun readValue(reader: ProtoReader): Double {
        val bits = reader.readFixed64()
        return Double.fromBits(bits)
    }

    override fun writeValue(writer: MultiAdapter, value: Any?) {
        val doubleBits = (value as Number).toDouble().toBits()
        (writer.target as BufferedByteSink).writeLong(doubleBits)
    }

    override fun writeValueNoTag(writer: ReverseProtoWriter, value: Any?) {
        val doubleBits = (value as Number).toDouble().toBits()
        writer.writeFixed64(doubleBits)
    }

    /**
     * The cast still runs, so a non-Number value fails with ClassCastException before the fixed
     * size of 8 is returned.
     */
    override fun computeSize(value: Any?): Int {
        (value as Number).toDouble()
        return 8
    }
}
