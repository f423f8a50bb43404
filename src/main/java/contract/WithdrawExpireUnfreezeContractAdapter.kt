/*
 * Converts WithdrawExpireUnfreezeContract to and from protobuf bytes: owner_address goes on tag 1,
 * written only when not empty, followed by the message's preserved unknown bytes. encodedSize
 * counts exactly what encode writes. decode starts from the empty string, so an absent tag yields
 * an empty address.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class WithdrawExpireUnfreezeContractAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: WithdrawExpireUnfreezeContract?,
) : ProtoAdapter<WithdrawExpireUnfreezeContract>(fieldEncoding,type,null,syntax,identity) {
  override fun encodedSize(value: WithdrawExpireUnfreezeContract): Int {
    var size = value.unknownFields.size
    if (value.owner_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.owner_address)
    return size
  }

  override fun encode(writer: ProtoWriter, value: WithdrawExpireUnfreezeContract) {
    if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes go in first because the reverse writer fills from the end, so the result matches
   * the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: WithdrawExpireUnfreezeContract) {
    writer.writeBytes(value.unknownFields)
    if (value.owner_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
  }

  /**
   * A repeated tag 1 keeps its last value; every other tag is kept in the unknown bytes handed to
   * the constructor.
   */
  override fun decode(reader: ProtoReader): WithdrawExpireUnfreezeContract {
    var owner_address: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> owner_address = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return WithdrawExpireUnfreezeContract(owner_address, unknownFields)
  }

  /**
   * Only the unknown bytes are dropped; the address is copied unchanged.
   */
  override fun redact(value: WithdrawExpireUnfreezeContract): WithdrawExpireUnfreezeContract =
      WithdrawExpireUnfreezeContract(value.owner_address, ByteString.EMPTY)
}
