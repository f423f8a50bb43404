/*
 * Converts WithdrawAllStake messages to and from the protobuf wire format. The message's one
 * declared field is a list of StakeAccountValue entries under tag 1, and each entry is handled by
 * StakeAccountValue.ADAPTER. encodedSize, both encode methods and decode treat tag 1 the same way.
 * Bytes under tags this adapter does not know are kept as unknown fields, so they survive a decode
 * followed by a re-encode.
 */
package app.proto

import codec.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import codec.Syntax
import kotlin.reflect.KClass
import output.ProtoWriter

class AccountListAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: Any?
) : ProtoAdapter<WithdrawAllStake>(fieldEncoding, type, syntax, identity) {
  public override fun encodedSize(value: WithdrawAllStake): Int {
    var size = value.unknownFields.size
    // The size is summed over the entries, and an empty list adds nothing to the size.
    size += StakeAccountValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.stakeAccounts)
    return size
  }

  public override fun encode(writer: ProtoWriter, value: WithdrawAllStake) {
    StakeAccountValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.stakeAccounts)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so unknown bytes go first here to land last,
   * giving the same layout as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, value: WithdrawAllStake) {
    writer.writeBytes(value.unknownFields)
    StakeAccountValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.stakeAccounts)
  }

  public override fun decode(reader: ProtoReader): WithdrawAllStake {
    val stakeAccounts = ArrayList<StakeAccountValue>()
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        // Each tag-1 occurrence carries one entry, so entries are appended in wire order.
        1 -> stakeAccounts.add(StakeAccountValue.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return WithdrawAllStake(
      stakeAccounts = stakeAccounts,
      unknownFields = unknownFields as vn.g_2
    )
  }
}
