/*
 * Base codec for enum-like values written to the wire as their number. Subclasses supply
 * forNumber, and reading, writing and sizing are fixed here. A number that forNumber maps to null
 * makes readValue throw UnknownEnumValueException.
 */
package app.codec.primitive

import app.media2.MultiAdapter
import app.descriptor2.MemberDescriptor

abstract class AbstractEnumCodec(type: MemberDescriptor, defaultVal: PendingEvent?) : ProtoAdapter<Any?>(1, type, 2, defaultVal, 0) {
    abstract fun forNumber(number: Int): PendingEvent?

    final override fun readValue(reader: ProtoReader): PendingEvent {
        val number = reader.readVarint32()
        return forNumber(number) ?: throw UnknownEnumValueException(number, type)
    }

    final override fun writeValue(writer: MultiAdapter, value: Any?) {
        writer.writeVarint32((value as PendingEvent).value)
    }

    final override fun writeValueNoTag(writer: ReverseProtoWriter, value: Any?) {
        writer.writeVarint32((value as PendingEvent).value)
    }

    // Size of the value as a varint
    final override fun computeSize(value: Any?): Int {
        val ordinal = (value as PendingEvent).value
        // Each byte carries seven payload bits. So 0..127 takes 1 byte, 300 takes 2 (300 and -128
        // is 256, 300 and -16384 is 0), and any negative number takes 5.
        return if ((ordinal and -128) == 0) 1
        else if ((ordinal and -16384) == 0) 2
        else if ((ordinal and 0x1fffff.inv()) == 0) 3
        else if ((ordinal and 0xF0000000.toInt()) == 0) 4
        else 5
    }
}
