/*
 * AuthorizationAdapter reads and writes Authorization in protobuf format. The address uses tag 2
 * and the nested custom signature uses tag 3, delegating to AuthorizationCustomSignature.ADAPTER.
 * Tag 1 is not read as a field, so it lands in unknownFields and is carried through unchanged.
 * decode, the two encoders and encodedSize all share the same skip rules for default values.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class AuthorizationAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Authorization?,
) : ProtoAdapter<Authorization>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): Authorization {
        var address = ""
        var customSignature: AuthorizationCustomSignature? = null
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        // Reading stops when nextTag returns -1. Every other tag is handed to readUnknownField and
        // kept.
        while (tag != -1) {
            when (tag) {
                2 -> address = STRING.decode(reader)

                // The nested message is decoded whole and assigned, so a second tag 3 replaces the
                // first instead of merging with it.
                3 -> customSignature = AuthorizationCustomSignature.ADAPTER.decode(reader)

                else -> reader.readUnknownField(tag)
            }
            tag = reader.nextTag()
        }
        return Authorization(address, customSignature, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: Authorization) {
        // The address is written only when non-empty and the signature only when non-null, so an
        // all-default value encodes to just its unknown bytes.
        if (value.address != "") STRING.encodeWithTag(writer, 2, value.address)
        if (value.customSignature != null) AuthorizationCustomSignature.ADAPTER.encodeWithTag(
            writer,
            3,
            value.customSignature,
        )
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This overload emits the same pieces as the forward encoder, in opposite order: unknown
     * bytes, then tag 3, then tag 2.
     */
    override fun encode(writer: ReverseProtoWriter, value: Authorization) {
        val address = value.address
        writer.writeBytes(value.unknownFields)
        if (value.customSignature != null) AuthorizationCustomSignature.ADAPTER.encodeWithTag(
            writer,
            3,
            value.customSignature,
        )
        if (address != "") STRING.encodeWithTag(writer, 2, address)
    }

    /**
     * Each term appears only under the condition the encoders use. For example, address "ab" under
     * tag 2 with no signature and no unknown bytes counts 1 key byte, 1 length byte and 2 data
     * bytes, giving 4.
     */
    override fun encodedSize(value: Authorization): Int =
        value.unknownFields.size + (if (value.address != "") STRING.encodedSizeWithTag(2, value.address) else 0) + (
            if (value.customSignature != null
            ) {
                AuthorizationCustomSignature.ADAPTER.encodedSizeWithTag(3, value.customSignature)
            } else {
                0
            }
            )
}
