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
 * A Transaction case that nothing here builds or reads: its fields travel as unknown fields, so a
 * decoded one encodes back to the same bytes.
 */
public class ContractGeneric(unknownFields: ByteString = ByteString.EMPTY) : Message<ContractGeneric, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean = other is ContractGeneric && unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ContractGeneric{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ContractGeneric> = object : ProtoAdapter<ContractGeneric>(
        FieldEncoding.LENGTH_DELIMITED, ContractGeneric::class, Syntax.PROTO_3, null) {
      override fun encodedSize(value: ContractGeneric): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ContractGeneric) = writer.writeBytes(value.unknownFields)

      override fun encode(writer: ReverseProtoWriter, value: ContractGeneric) = writer.writeBytes(value.unknownFields)

      override fun decode(reader: ProtoReader): ContractGeneric =
          ContractGeneric(reader.forEachTag(reader::readUnknownField))
    }
  }
}
