/*
 * Serialises VoteWitnessContract to protobuf and back: owner address at tag 1, a repeated list of
 * Vote messages at tag 2 handled by Vote.ADAPTER, and a support flag at tag 3. The owner and flag
 * are skipped when they hold their defaults, while the votes always go through the repeated
 * adapter. decode gathers every tag-2 entry into one list, and unrecognised tags are kept as
 * unknown bytes.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class VoteWitnessContractAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: VoteWitnessContract?
) : ProtoAdapter<VoteWitnessContract>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: VoteWitnessContract): Int {
        var size = value.unknownFields().size

        if (value.ownerAddress != "") size += STRING.encodedSizeWithTag(1, value.ownerAddress)
        // Each vote is sized through Vote.ADAPTER as an entry under key 2, so the total grows with
        // both the number of votes and the size of each one.
        size += Vote.ADAPTER.asRepeated().encodedSizeWithTag(2, value.votes)
        if (value.support != false) size += BOOL.encodedSizeWithTag(3, value.support)
        return size
    }

    override fun encode(writer: ProtoWriter, value: VoteWitnessContract) {
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
        // Votes are written in list order, between the owner address and the support flag.
        Vote.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.votes)
        if (value.support != false) BOOL.encodeWithTag(writer, 3, value.support)
        writer.writeBytes(value.unknownFields())
    }

    // The reverse writer fills from the end, so fields go in last to first.
    override fun encode(writer: ReverseProtoWriter, value: VoteWitnessContract) {
        // Unknown bytes are added first so that they end up after the support flag, as in the
        // forward encode.
        writer.writeBytes(value.unknownFields())
        if (value.support != false) BOOL.encodeWithTag(writer, 3, value.support)
        Vote.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.votes)
        if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
    }

    override fun decode(reader: ProtoReader): VoteWitnessContract {
        var ownerAddress: String = ""
        // One decoded Vote is appended per tag-2 entry, so an input with three such entries yields
        // three votes in input order.
        val votes = ArrayList<Vote>()
        var support: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> ownerAddress = STRING.decode(reader)
                2 -> votes.add(Vote.ADAPTER.decode(reader))
                // When tag 3 repeats, the last value read wins.
                3 -> support = BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return VoteWitnessContract(ownerAddress, votes, support,
            unknownFields)
    }

}
