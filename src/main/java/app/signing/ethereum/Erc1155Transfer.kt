/*
 * Gives the ERC-1155 case a message type and an adapter, so Transaction can decode it and encode
 * it again without knowing what its fields mean.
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
 * A Transaction case that nothing here builds or reads: its fields travel as unknown fields, so a
 * decoded one encodes back to the same bytes.
 */
public class Erc1155Transfer(unknownFields: ByteString = ByteString.EMPTY) : Message<Erc1155Transfer, Nothing>(ADAPTER, unknownFields) {
  /**
   * Two instances are equal only when their unknown-field bytes match, since those bytes are all
   * an instance holds.
   */
  override fun equals(other: Any?): Boolean = other is Erc1155Transfer && unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Erc1155Transfer{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Erc1155Transfer> = object : ProtoAdapter<Erc1155Transfer>(
        FieldEncoding.LENGTH_DELIMITED, Erc1155Transfer::class, Syntax.PROTO_3, null) {
      override fun encodedSize(value: Erc1155Transfer): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Erc1155Transfer) = writer.writeBytes(value.unknownFields)

      // Both encode paths write the same single block of bytes, so there is no field order to keep
      // in step between them.
      override fun encode(writer: ReverseProtoWriter, value: Erc1155Transfer) = writer.writeBytes(value.unknownFields)

      // forEachTag hands every tag to readUnknownField, so every field is kept, and encodedSize is
      // simply the length of those bytes.
      override fun decode(reader: ProtoReader): Erc1155Transfer =
          Erc1155Transfer(reader.forEachTag(reader::readUnknownField))
    }
  }
}
