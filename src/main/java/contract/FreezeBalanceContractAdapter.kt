/*
 * Serialises FreezeBalanceContract to protobuf and back using tags 1 (owner address), 2 (frozen
 * balance), 3 (frozen duration), 10 (resource) and 15 (receiver address). Tags 4–9 and 11–14 are
 * not read and end up in the unknown bytes. Default-valued fields are skipped when sizing and
 * writing, and decode fills in the same defaults. The four methods must therefore agree field for
 * field: a field added to one needs adding to all of them and to the constructor call in decode.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class FreezeBalanceContractAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: FreezeBalanceContract?
) : ProtoAdapter<FreezeBalanceContract>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: FreezeBalanceContract): Int {
        // The terms are summed in a different order from the writes, which is harmless because
        // addition does not depend on order. Tag 15 still costs a single key byte, since its key
        // value (15 shifted left by 3, plus wire type 2) is 122, which is below 128.
        var size = value.unknownFields().size

        if (value.receiverAddress != "") size += STRING.encodedSizeWithTag(15,
            value.receiverAddress)
        if (value.resource != "") size += STRING.encodedSizeWithTag(10, value.resource)
        if (value.ownerAddress != "") size += STRING.encodedSizeWithTag(1, value.ownerAddress)
        if (value.frozenBalance != 0L) size += INT64.encodedSizeWithTag(2, value.frozenBalance)
        if (value.frozenDuration != 0L) size += INT64.encodedSizeWithTag(3, value.frozenDuration)
        return size
    }

    /**
     * Fields are written in ascending tag order, and the unknown bytes come last.
     */
    override fun encode(writer: ProtoWriter, value: FreezeBalanceContract) {
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
        if (value.frozenBalance != 0L) INT64.encodeWithTag(writer, 2, value.frozenBalance)
        if (value.frozenDuration != 0L) INT64.encodeWithTag(writer, 3, value.frozenDuration)
        if (value.resource != "") STRING.encodeWithTag(writer, 10, value.resource)
        if (value.receiverAddress != "") STRING.encodeWithTag(writer, 15, value.receiverAddress)
        writer.writeBytes(value.unknownFields())
    }

    // The reverse writer fills from the end, so fields go in last to first.
    override fun encode(writer: ReverseProtoWriter, value: FreezeBalanceContract) {
        // Unknown bytes go in first so that they end up after tag 1 through tag 15 in the finished
        // buffer, the same layout the forward encode produces.
        writer.writeBytes(value.unknownFields())
        if (value.receiverAddress != "") STRING.encodeWithTag(writer, 15, value.receiverAddress)
        if (value.resource != "") STRING.encodeWithTag(writer, 10, value.resource)
        if (value.frozenDuration != 0L) INT64.encodeWithTag(writer, 3, value.frozenDuration)
        if (value.frozenBalance != 0L) INT64.encodeWithTag(writer, 2, value.frozenBalance)
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
    }

    override fun decode(reader: ProtoReader): FreezeBalanceContract {
        // Any field missing from the input keeps one of these defaults, matching what encode
        // leaves out.
        var ownerAddress: String = ""
        var frozenBalance: Long = 0
        var frozenDuration: Long = 0
        var resource: String = ""
        var receiverAddress: String = ""
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> ownerAddress = STRING.decode(reader)
                2 -> frozenBalance = INT64.decode(reader)
                3 -> frozenDuration = INT64.decode(reader)
                10 -> resource = STRING.decode(reader)
                15 -> receiverAddress = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // The arguments follow the constructor's parameter order: owner, balance, duration,
        // resource, receiver.
        return FreezeBalanceContract(ownerAddress, frozenBalance, frozenDuration,
            resource, receiverAddress, unknownFields)
    }

}
