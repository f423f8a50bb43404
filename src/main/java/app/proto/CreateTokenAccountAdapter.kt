/*
 * Converts CreateTokenAccount to and from proto3 wire form: fields 1 to 3 are strings and field 4
 * is a TokenProgramId enum. Both encoders and encodedSize skip a field that holds its default (an
 * empty string or TokenProgram). decode starts every field at that same default, so a skipped
 * field reads back unchanged. encode(ReverseProtoWriter) issues its writes in the exact reverse of
 * encode(ProtoWriter), with unknown fields first. encodedSize must apply the same skip rules so
 * the size it reports matches what is written.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class CreateTokenAccountAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: CreateTokenAccount?
) : ProtoAdapter<CreateTokenAccount>(fieldEncoding, type, null, syntax, identity) {
    override fun encode(writer: ReverseProtoWriter, value: CreateTokenAccount) {
        val message = value
        val mainAddress = message.mainAddress
        val tokenMintAddress = message.tokenMintAddress
        val tokenAddress = message.tokenAddress

        // "unknown fields"
        writer.writeBytes(message.unknownFields)
        // field 4
        run {
            val tokenProgramId = message.tokenProgramId
            // TokenProgram is the enum default here and is treated as absent, the same way an
            // empty string is below.
            val isNull = tokenProgramId == TokenProgramId.TokenProgram
            if (!isNull)
                TokenProgramId.ADAPTER.encodeWithTag(writer, 4, tokenProgramId)
        }
        // field 3
        run {
            val isNull = tokenAddress == ""
            if (!isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, tokenAddress)
        }
        // field 2
        run {
            val isNull = tokenMintAddress == ""
            if (!isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, tokenMintAddress)
        }
        // field 1
        run {
            val isNull = mainAddress == ""
            if (!isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, mainAddress)
        }
    }

    override fun decode(reader: ProtoReader): CreateTokenAccount {
        // These defaults match what the encoders omit. A tag seen twice keeps its last value.
        var field1 = ""
        var field2 = ""
        var field3 = ""
        var field4 = TokenProgramId.TokenProgram
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> field1 = ProtoAdapter.STRING.decode(reader) as String
                2 -> field2 = ProtoAdapter.STRING.decode(reader) as String
                3 -> field3 = ProtoAdapter.STRING.decode(reader) as String
                // An enum number with no TokenProgramId constant does not fail the decode. Its raw
                // value is kept as an unknown varint field for tag 4 and field4 stays
                // TokenProgram, so re-encoding still carries the number through unknownFields.
                4 -> try {
                    field4 = TokenProgramId.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
            }
        }
        // The token from beginMessage must be handed back here to close this message and collect
        // the bytes skipped by readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CreateTokenAccount(
            main_address = field1,
            token_mint_address = field2,
            token_address = field3,
            token_program_id = field4,
            unknownFields = unknownFields,
        )
    }

    override fun encode(writer: ProtoWriter, value: CreateTokenAccount) {
        val message = value
        // field 1
        run {
            val field = message.mainAddress
            if (field != "") {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, field)
            }
        }
        // field 2
        run {
            val field = message.tokenMintAddress
            if (field != "") {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, field)
            }
        }
        // field 3
        run {
            val field = message.tokenAddress
            if (field != "") {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, field)
            }
        }
        // field 4
        run {
            val field = message.tokenProgramId
            if (field != TokenProgramId.TokenProgram) {
                TokenProgramId.ADAPTER.encodeWithTag(writer, 4, field)
            }
        }
        writer.writeBytes(message.unknownFields)
    }

    override fun encodedSize(value: CreateTokenAccount): Int {
        val message = value
        // The count starts from the raw unknown bytes, which both encoders copy verbatim. Example:
        // a 44-character ASCII mainAddress adds one tag byte, one length byte and 44 data bytes,
        // 46 in all.
        var total = message.unknownFields.size
        run {
            val field = message.mainAddress
            if (field != "") total += ProtoAdapter.STRING.encodedSizeWithTag(1, field)
        }
        run {
            val field = message.tokenMintAddress
            if (field != "") total += ProtoAdapter.STRING.encodedSizeWithTag(2, field)
        }
        run {
            val field = message.tokenAddress
            if (field != "") total += ProtoAdapter.STRING.encodedSizeWithTag(3, field)
        }
        run {
            val field = message.tokenProgramId
            if (field != TokenProgramId.TokenProgram) total += TokenProgramId.ADAPTER.encodedSizeWithTag(
                4,
                field
            )
        }
        return total
    }
}
