/*
 * Encodes and decodes SigningInput on the protobuf wire. Tag 1 is a nested Transaction message
 * delegated to Transaction.ADAPTER, tag 2 holds the private key bytes, and tags 3 and 4 are
 * strings. Decoding starts from null and empty defaults, and encoding omits any field still at
 * that default. A round trip therefore keeps values but cannot tell an empty string from an absent
 * one.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString.Companion.EMPTY

class SigningInputAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: SigningInput?) :
    ProtoAdapter<SigningInput>(fieldEncoding, type, null, syntax, identity) {
  override fun decode(reader: ProtoReader): SigningInput {
    var transaction: Transaction? = null
    var privateKey = EMPTY
    var txId = ""
    var rawJson = ""
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // If tag 1 appears more than once, only the last Transaction decoded is kept.
        1 -> transaction = Transaction.ADAPTER.decode(reader)
        2 -> privateKey = BYTES.decode(reader)
        3 -> txId = STRING.decode(reader)
        4 -> rawJson = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SigningInput(
        transaction,
        privateKey,
        txId,
        rawJson,
        reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun encode(writer: ProtoWriter, value: SigningInput) {
    if (value.transaction != null) Transaction.ADAPTER.encodeWithTag(writer, 1, value.transaction)
    if (value.privateKey != EMPTY) BYTES.encodeWithTag(writer, 2, value.privateKey)
    if (value.txId != "") STRING.encodeWithTag(writer, 3, value.txId)
    if (value.rawJson != "") STRING.encodeWithTag(writer, 4, value.rawJson)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SigningInput) {
    // Written back to front, with unknown fields first and then tags 4 down to 1, so the finished
    // bytes match the forward encode order.
    writer.writeBytes(value.unknownFields)
    if (value.rawJson != "") STRING.encodeWithTag(writer, 4, value.rawJson)
    if (value.txId != "") STRING.encodeWithTag(writer, 3, value.txId)
    if (value.privateKey != EMPTY) BYTES.encodeWithTag(writer, 2, value.privateKey)
    if (value.transaction != null) Transaction.ADAPTER.encodeWithTag(writer, 1, value.transaction)
  }

  override fun encodedSize(value: SigningInput): Int {
    // Starts from the unknown-field byte count, since both encode methods copy those bytes out
    // verbatim.
    var size = value.unknownFields.size
    if (value.transaction != null) size += Transaction.ADAPTER.encodedSizeWithTag(1, value.transaction)
    if (value.privateKey != EMPTY) size += BYTES.encodedSizeWithTag(2, value.privateKey)
    if (value.txId != "") size += STRING.encodedSizeWithTag(3, value.txId)
    if (value.rawJson != "") size += STRING.encodedSizeWithTag(4, value.rawJson)
    return size
  }
}
