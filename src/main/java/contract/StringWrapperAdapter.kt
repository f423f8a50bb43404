/*
 * Reads and writes WithdrawBalanceContract, whose only known field is the owner address string
 * under tag 1. Decoding keeps every other tag as unknown fields. Encoding writes the address only
 * when it is non-empty, then the retained unknown bytes, so an empty address produces output made
 * of unknown fields alone.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class StringWrapperAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: WithdrawBalanceContract?) :
    ProtoAdapter<WithdrawBalanceContract>(fieldEncoding, type, null, syntax, identity) {
  override fun decode(reader: ProtoReader): WithdrawBalanceContract {
    var ownerAddress = ""
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> ownerAddress = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return WithdrawBalanceContract(ownerAddress, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(writer: ProtoWriter, value: WithdrawBalanceContract) {
    if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: WithdrawBalanceContract) {
    // Unknown fields go first here because the reverse writer prepends, which leaves them after
    // tag 1 in the output.
    writer.writeBytes(value.unknownFields)
    if (value.ownerAddress != "") STRING.encodeWithTag(writer, 1, value.ownerAddress)
  }

  override fun encodedSize(value: WithdrawBalanceContract): Int {
    var size = 0
    if (value.ownerAddress != "") size += STRING.encodedSizeWithTag(1, value.ownerAddress)
    size += value.unknownFields.size
    return size
  }
}
