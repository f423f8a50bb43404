/*
 * AccessAdapter converts Access to and from protobuf wire format. Field 1 carries the address
 * string, and each field 2 entry carries one bytes key. decode collects fields until the reader
 * reports the end and then builds the message. The forward and reverse encoders write the same
 * pieces, and encodedSize has to count exactly what they write.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class AccessAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Access?,
) : ProtoAdapter<Access>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): Access {
        var address = ""

        val storedKeys = mutableListOf<ByteString>()
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        // The loop ends when nextTag returns -1. A repeated tag 1 overwrites the earlier address,
        // and every tag 2 appends one more key.
        while (tag != -1) {
            when (tag) {
                1 -> address = STRING.decode(reader)

                2 -> storedKeys.add(BYTES.decode(reader))

                else -> reader.readUnknownField(tag)
            }
            tag = reader.nextTag()
        }
        // Fields that fell into readUnknownField are collected by the reader and come back from
        // endMessageAndGetUnknownFields, so they are written out again on encode.
        return Access(address, storedKeys, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: Access) {
        // An empty address is the proto3 default and is not written, and decoding yields "" again
        // when the field is absent.
        if (value.address != "") STRING.encodeWithTag(writer, 1, value.address)
        BYTES.asRepeated().encodeWithTag(writer, 2, value.storedKeys)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This overload writes the same pieces as the forward encode, in the opposite order: unknown
     * bytes first, then tag 2, then tag 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: Access) {
        writer.writeBytes(value.unknownFields)
        BYTES.asRepeated().encodeWithTag(writer, 2, value.storedKeys)
        if (value.address != "") STRING.encodeWithTag(writer, 1, value.address)
    }

    /**
     * The size skips the address on exactly the condition the encoders use. In protobuf format,
     * address "ab" costs one key byte, one length byte and two data bytes, which is 4 in total.
     */
    override fun encodedSize(value: Access): Int =
        value.unknownFields.size + (if (value.address != "") STRING.encodedSizeWithTag(1, value.address) else 0) + BYTES.asRepeated().encodedSizeWithTag(
            2,
            value.storedKeys,
        )
}
