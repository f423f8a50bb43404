/*
 * Serialises VoteAssetContract to protobuf and back: owner address at tag 1, repeated vote address
 * strings at tag 2, support as a bool at tag 3, and count as int32 at tag 5. Tag 4 is not read and
 * ends up in the unknown bytes. Scalar fields are skipped at their defaults (empty, false or 0),
 * while the list is always handed to the repeated adapter. decode collects every tag-2 entry into
 * one list.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class VoteAssetContractAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: VoteAssetContract?
) : ProtoAdapter<VoteAssetContract>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: VoteAssetContract): Int {
        var size = value.unknownFields().size

        if (value.ownerAddress != "") size += STRING.encodedSizeWithTag(1, value.ownerAddress)
        // The list is sized with no emptiness check. Each address costs its own key, length and
        // bytes, so two 3-byte addresses add 10 bytes.
        size += STRING.asRepeated().encodedSizeWithTag(2, value.voteAddress)
        // The flag counts only when it is true, and then costs 2 bytes: one key byte and one
        // varint byte.
        if (value.support != false) size += BOOL.encodedSizeWithTag(3, value.support)
        // count is an int32, so a negative value costs 10 bytes in protobuf varint form, while
        // small positive values cost 1 byte.
        if (value.count != 0) size += INT32.encodedSizeWithTag(5, value.count)
        return size
    }

    override fun encode(writer: ProtoWriter, value: VoteAssetContract) {
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
        STRING.asRepeated().encodeWithTag(writer, 2, value.voteAddress)
        if (value.support != false) BOOL.encodeWithTag(writer, 3, value.support)
        if (value.count != 0) INT32.encodeWithTag(writer, 5, value.count)
        writer.writeBytes(value.unknownFields())
    }

    // The reverse writer fills from the end, so fields go in last to first.
    override fun encode(writer: ReverseProtoWriter, value: VoteAssetContract) {
        // Unknown bytes go in first so that they come out after tag 5, matching the forward
        // encode.
        writer.writeBytes(value.unknownFields())
        if (value.count != 0) INT32.encodeWithTag(writer, 5, value.count)
        if (value.support != false) BOOL.encodeWithTag(writer, 3, value.support)
        STRING.asRepeated().encodeWithTag(writer, 2, value.voteAddress)
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
    }

    override fun decode(reader: ProtoReader): VoteAssetContract {
        var ownerAddress: String = ""
        val voteAddress = mutableListOf<String>()
        var support: Boolean = false
        var count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> ownerAddress = STRING.decode(reader)
                // Each tag-2 entry is appended, which keeps input order and duplicates.
                2 -> voteAddress.add(STRING.decode(reader))
                3 -> support = BOOL.decode(reader)
                5 -> count = INT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return VoteAssetContract(ownerAddress, voteAddress, support, count,
            unknownFields)
    }

}
