/*
 * TransferAdapter converts Transfer to and from protobuf format, with amount as bytes field 1 and
 * data as bytes field 2. decode starts both from ByteString.EMPTY. The encoders and encodedSize
 * skip any field equal to EMPTY, so defaults round-trip without taking space. Unrecognised tags
 * are preserved in unknownFields.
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

class TransferAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Transfer?,
) : ProtoAdapter<Transfer>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): Transfer {
        var amount = ByteString.EMPTY
        var data = ByteString.EMPTY
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        // The loop stops when nextTag returns -1. A repeated tag replaces the earlier value for
        // that field.
        while (tag != -1) {
            when (tag) {
                1 -> amount = BYTES.decode(reader)

                2 -> data = BYTES.decode(reader)

                else -> reader.readUnknownField(tag)
            }
            tag = reader.nextTag()
        }
        // Tags other than 1 and 2 went through readUnknownField and come back here as the
        // message's unknown bytes.
        return Transfer(amount, data, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: Transfer) {
        // Empty byte strings are proto3 defaults and are not written. decode gives EMPTY again
        // when the tag is absent.
        if (value.amount != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.amount)
        if (value.data != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.data)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This overload writes the same pieces as the forward encode, in opposite order: unknown
     * bytes, tag 2, then tag 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: Transfer) {
        writer.writeBytes(value.unknownFields)
        if (value.data != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.data)
        if (value.amount != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.amount)
    }

    /**
     * The sizes follow the encoders' EMPTY checks. For example, a 2-byte amount with empty data
     * and no unknown bytes counts 1 key byte, 1 length byte and 2 data bytes, giving 4.
     */
    override fun encodedSize(value: Transfer): Int = value.unknownFields.size + (if (value.amount != ByteString.EMPTY) {
        BYTES.encodedSizeWithTag(1, value.amount)
    } else {
        0
    }) + if (value.data != ByteString.EMPTY) BYTES.encodedSizeWithTag(2, value.data) else 0
}
