/*
 * Holds the value and call data of a generic contract call and turns it into protobuf bytes and
 * back through its companion ADAPTER. Each field is written only when it is non-empty, so a
 * message with both fields empty encodes to its unknown fields alone. A field missing from the
 * input decodes to ByteString.EMPTY. Tags other than 1 and 2 are kept in unknownFields and written
 * back as they came.
 */
package app.signing.ethereum

import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A generic contract call (Transaction case 6): the value sent (amount, tag 1) and the call data
 * (data, tag 2), raw big-endian bytes as in [Transfer]. EthTxBuilder and RedPacketContract build it
 * under its short name `o`.
 */
public class ContractGeneric(
  public val amount: ByteString,
  public val `data`: ByteString,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContractGeneric, Nothing>(ADAPTER, unknownFields) {
  /**
   * Equality also compares the unknown fields, so two calls with the same amount and data are not
   * equal if one was decoded with extra tags.
   */
  override fun equals(other: Any?): Boolean = other is ContractGeneric &&
      unknownFields == other.unknownFields && amount == other.amount && data == other.data

  override fun hashCode(): Int = (unknownFields.hashCode() * 37 + amount.hashCode()) * 37 + data.hashCode()

  override fun toString(): String = "ContractGeneric{amount=$amount, data_=$data}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ContractGeneric> = object : ProtoAdapter<ContractGeneric>(
        FieldEncoding.LENGTH_DELIMITED, ContractGeneric::class, Syntax.PROTO_3, null) {
      override fun encodedSize(value: ContractGeneric): Int = value.unknownFields.size +
          (if (value.amount.size > 0) BYTES.encodedSizeWithTag(1, value.amount) else 0) +
          (if (value.data.size > 0) BYTES.encodedSizeWithTag(2, value.data) else 0)

      override fun encode(writer: ProtoWriter, value: ContractGeneric) {
        if (value.amount.size > 0) BYTES.encodeWithTag(writer, 1, value.amount)
        if (value.data.size > 0) BYTES.encodeWithTag(writer, 2, value.data)
        writer.writeBytes(value.unknownFields)
      }

      // This method must mirror the forward encode: unknown fields first, then tag 2, then tag 1.
      // A new field has to go into both methods and into encodedSize, or the size and the bytes
      // will disagree.
      override fun encode(writer: ReverseProtoWriter, value: ContractGeneric) {
        writer.writeBytes(value.unknownFields)
        if (value.data.size > 0) BYTES.encodeWithTag(writer, 2, value.data)
        if (value.amount.size > 0) BYTES.encodeWithTag(writer, 1, value.amount)
      }

      override fun decode(reader: ProtoReader): ContractGeneric {
        var amount = ByteString.EMPTY
        var data = ByteString.EMPTY
        val unknown = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> amount = BYTES.decode(reader)
            2 -> data = BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ContractGeneric(amount, data, unknown)
      }
    }
  }
}
