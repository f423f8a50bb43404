/*
 * Reads and writes DeactivateAllStake, whose only field is the repeated string stakeAccounts under
 * tag 1. Each of the three writing methods hands the whole list to the adapter from asRepeated
 * with no emptiness check, so encode and encodedSize stay in step.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class ListAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: DeactivateAllStake?
) : ProtoAdapter<DeactivateAllStake>(fieldEncoding, type, null, syntax, identity) {
    override fun encode(writer: ReverseProtoWriter, value: DeactivateAllStake) {
        val message = value
        val stakeAccounts = message.stakeAccounts

        // "unknown fields"
        writer.writeBytes(message.unknownFields)
        // field 1
        run {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, stakeAccounts)
        }
    }

    override fun decode(reader: ProtoReader): DeactivateAllStake {
        var field1 =  ArrayList<String>()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // Each tag-1 occurrence appends one entry, so entries keep their wire order and
                // duplicates are kept.
                1 -> field1.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DeactivateAllStake(
            stakeAccounts = field1,
            unknownFields = unknownFields,
        )
    }

    override fun encode(writer: ProtoWriter, value: DeactivateAllStake) {
        val message = value
        // field 1
        run {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, message.stakeAccounts)
        }
        // Unknown bytes go last here while the reverse encoder writes them first, so the two
        // orders stay mirror images.
        writer.writeBytes(message.unknownFields)
    }

    override fun encodedSize(value: DeactivateAllStake): Int {
        val message = value

        var total = message.unknownFields.size
        run {
                total +=
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, message.stakeAccounts)
        }
        return total
    }
}
