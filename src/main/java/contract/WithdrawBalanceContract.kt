/*
 * Carries a single owner_address string plus any unknown tags, and maps it to and from protobuf
 * through the ADAPTER in its companion object. equals and hashCode both cover the address and the
 * unknown bytes. The address goes on tag 1 only when it is not empty, and decode starts from the
 * empty string, so an empty address round-trips without writing any bytes.
 */
package contract

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

class WithdrawBalanceContract(
  val owner_address: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WithdrawBalanceContract, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this type, so calling newBuilder always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WithdrawBalanceContract) return false
    if (unknownFields != other.unknownFields) return false
    return owner_address == other.owner_address
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base class; 0 means not computed yet.
    var result = super.hashCode
    // A computed hash of 0 is not cached and is computed again on the next call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + owner_address.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """owner_address=${sanitize(owner_address)}"""
    return result.joinToString(prefix = "WithdrawBalanceContract{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WithdrawBalanceContract> = object :
        ProtoAdapter<WithdrawBalanceContract>(
      FieldEncoding.LENGTH_DELIMITED, 
      WithdrawBalanceContract::class, 
      null, 
      PROTO_3, 
      null
    ) {
      // Example: owner_address "ab" counts key byte 10 (tag 1, wire type 2), one length byte and
      // two data bytes, 4 in total plus any unknown bytes.
      override fun encodedSize(`value`: WithdrawBalanceContract): Int {
        var size = value.unknownFields.size
        if (value.owner_address != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.owner_address)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WithdrawBalanceContract) {
        if (value.owner_address != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first here because the reverse writer builds its output from the
      // end, so they still land after tag 1, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: WithdrawBalanceContract) {
        writer.writeBytes(value.unknownFields)
        if (value.owner_address != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_address)
      }

      override fun decode(reader: ProtoReader): WithdrawBalanceContract {
        var owner_address: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 overwrites the first; every other tag goes into the unknown bytes.
            1 -> owner_address = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WithdrawBalanceContract(
          owner_address = owner_address,
          unknownFields = unknownFields
        )
      }

      // Keeps the address and discards only the unknown bytes.
      override fun redact(`value`: WithdrawBalanceContract): WithdrawBalanceContract =
          WithdrawBalanceContract(
        owner_address = value.owner_address,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
