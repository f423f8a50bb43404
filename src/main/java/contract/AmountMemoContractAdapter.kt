/*
 * Converts FreezeBalanceV2Contract messages to and from protobuf bytes using three fields: the
 * owner address string at tag 1, the frozen balance as int64 at tag 2, and the resource string at
 * tag 3. encodedSize and both encode methods skip any field that holds its proto3 default (an
 * empty string or 0). decode starts from those same defaults, so an omitted field reads back with
 * its original value. Unrecognised tags are kept as unknown-field bytes and written back after the
 * known fields.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class AmountMemoContractAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: FreezeBalanceV2Contract?
) : ProtoAdapter<FreezeBalanceV2Contract>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: FreezeBalanceV2Contract): Int {
        // Starts from the raw unknown-field bytes, which are emitted unchanged. For example, a
        // frozenBalance of 1000 adds 3 bytes (one key byte plus a two-byte varint), while 0 adds
        // nothing.
        var size = value.unknownFields().size

        if (value.ownerAddress != "") size += STRING.encodedSizeWithTag(1, value.ownerAddress)
        if (value.frozenBalance != 0L) size += INT64.encodedSizeWithTag(2, value.frozenBalance)
        if (value.resource != "") size += STRING.encodedSizeWithTag(3, value.resource)
        return size
    }

    override fun encode(writer: ProtoWriter, value: FreezeBalanceV2Contract) {
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
        if (value.frozenBalance != 0L) INT64.encodeWithTag(writer, 2, value.frozenBalance)
        if (value.resource != "") STRING.encodeWithTag(writer, 3, value.resource)
        writer.writeBytes(value.unknownFields())
    }

    // The reverse writer fills from the end, so fields go in last to first.
    override fun encode(writer: ReverseProtoWriter, value: FreezeBalanceV2Contract) {
        // These are written first so that, once the buffer is filled from the end, they sit behind
        // every known field, matching the forward encode.
        writer.writeBytes(value.unknownFields())
        if (value.resource != "") STRING.encodeWithTag(writer, 3, value.resource)
        if (value.frozenBalance != 0L) INT64.encodeWithTag(writer, 2, value.frozenBalance)
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
    }

    override fun decode(reader: ProtoReader): FreezeBalanceV2Contract {
        var ownerAddress: String = ""
        var frozenBalance: Long = 0
        var resource: String = ""
        // A tag that appears more than once overwrites its earlier value, so the last occurrence
        // wins.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> ownerAddress = STRING.decode(reader)
                2 -> frozenBalance = INT64.decode(reader)
                3 -> resource = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return FreezeBalanceV2Contract(frozenBalance, ownerAddress, resource,
            unknownFields)
    }

}
