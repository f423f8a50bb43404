// Stand in for Wire's built-in scalar adapters under the names the packed-array adapter
// (PrimitiveArrayCodec) takes: IntegralCodec (a varint or fixed integer adapter, handing each value
// on to the Wire adapter it wraps: INT32, INT64, UINT32...) and FloatCodec (Wire's FLOAT); the enum
// types under the names the enum adapter uses (PendingEvent is WireEnum, UnknownEnumValueException
// Wire's EnumConstantNotFoundException: aliases); and the R8 outline "null or empty" of the
// primitive arrays.
package app.codec.primitive

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

typealias PendingEvent = com.squareup.wire.WireEnum

typealias UnknownEnumValueException = com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException

@Suppress("UNCHECKED_CAST")
class IntegralCodec(private val wire: com.squareup.wire.ProtoAdapter<*>, fieldEncoding: com.squareup.wire.FieldEncoding) :
    ProtoAdapter<Any?>(fieldEncoding, wire.type, null, wire.syntax, wire.identity) {
    private val adapter get() = wire as com.squareup.wire.ProtoAdapter<Any?>

    override fun readValue(reader: ProtoReader): Any? = adapter.decode(reader)

    override fun encode(writer: ProtoWriter, value: Any?): Unit = adapter.encode(writer, value)

    override fun writeValueNoTag(writer: ReverseProtoWriter, value: Any?): Unit = adapter.encode(writer, value)

    override fun computeSize(value: Any?): Int = adapter.encodedSize(value)
}

@Suppress("UNCHECKED_CAST")
class FloatCodec : ProtoAdapter<Any?>(
    com.squareup.wire.FieldEncoding.FIXED32, Float::class, null, com.squareup.wire.Syntax.PROTO_2, 0.0f,
) {
    private val adapter get() = com.squareup.wire.ProtoAdapter.FLOAT as com.squareup.wire.ProtoAdapter<Any?>

    override fun readValue(reader: ProtoReader): Any? = adapter.decode(reader)

    override fun encode(writer: ProtoWriter, value: Any?): Unit = adapter.encode(writer, value)

    override fun writeValueNoTag(writer: ReverseProtoWriter, value: Any?): Unit = adapter.encode(writer, value)

    override fun computeSize(value: Any?): Int = adapter.encodedSize(value)
}

internal fun DoubleArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

internal fun FloatArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

internal fun IntArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

internal fun LongArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()

/** Wire's readUnknownField under the name the packed adapter's nested form calls. */
internal fun ProtoReader.skipField(tag: Int) {
    readUnknownField(tag)
}
