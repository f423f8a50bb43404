/*
 * Converts SigningOutput to and from protobuf bytes, using fields 1 to 5 for encoded, error,
 * errorMessage, unsignedTx and the repeated signatures. Scalars equal to their default, the empty
 * string or ErrorCode.OK, are skipped alike by encodedSize and both encoders, so the size matches
 * what is written. Decode restores those defaults when a field is absent.
 */
package app.proto

import app.error.ErrorCode
import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoAdapter.EnumConstantNotFoundException
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax

class SigningOutputAdapter : ProtoAdapter<SigningOutput>(
  FieldEncoding.LENGTH_DELIMITED, SigningOutput::class, null, Syntax.PROTO_3, null
) {
  override fun encodedSize(value: SigningOutput): Int {
    var result = value.unknownFields.size
    if (value.encoded != "") result += STRING.encodedSizeWithTag(1, value.encoded)
    if (value.error != ErrorCode.OK) result += ErrorCode.ADAPTER.encodedSizeWithTag(2, value.error)
    if (value.errorMessage != "") result += STRING.encodedSizeWithTag(3, value.errorMessage)
    if (value.unsignedTx != "") result += STRING.encodedSizeWithTag(4, value.unsignedTx)
    // Signatures have no default check; the repeated adapter is handed the whole list, empty or
    // not.
    result += PubkeySignature.ADAPTER.asRepeated().encodedSizeWithTag(5, value.signatures)
    return result
  }

  override fun encode(writer: ProtoWriter, value: SigningOutput) {
    if (value.encoded != "") STRING.encodeWithTag(writer, 1, value.encoded)
    if (value.error != ErrorCode.OK) ErrorCode.ADAPTER.encodeWithTag(writer, 2, value.error)
    if (value.errorMessage != "") STRING.encodeWithTag(writer, 3, value.errorMessage)
    if (value.unsignedTx != "") STRING.encodeWithTag(writer, 4, value.unsignedTx)
    PubkeySignature.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.signatures)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SigningOutput) {
    // Fields go out in the reverse of the forward order, unknown fields first and field 1 last.
    // Keep this method the mirror of the one above when fields are added.
    writer.writeBytes(value.unknownFields)
    PubkeySignature.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.signatures)
    if (value.unsignedTx != "") STRING.encodeWithTag(writer, 4, value.unsignedTx)
    if (value.errorMessage != "") STRING.encodeWithTag(writer, 3, value.errorMessage)
    if (value.error != ErrorCode.OK) ErrorCode.ADAPTER.encodeWithTag(writer, 2, value.error)
    if (value.encoded != "") STRING.encodeWithTag(writer, 1, value.encoded)
  }

  override fun decode(reader: ProtoReader): SigningOutput {
    var encoded: String = ""
    var error: ErrorCode = ErrorCode.OK
    var errorMessage: String = ""
    var unsignedTx: String = ""
    val signatures = ArrayList<PubkeySignature>()
    val token = reader.beginMessage()
    while (true) when (val tag = reader.nextTag()) {
      -1 -> break
      // For scalar tags, a later occurrence replaces an earlier one.
      1 -> encoded = STRING.decode(reader)
      // When the enum lookup fails, error keeps its prior value: OK, unless an earlier tag 2
      // decoded successfully.
      2 -> try {
        error = ErrorCode.ADAPTER.decode(reader)
      } catch (e: EnumConstantNotFoundException) {
        // An unrecognised enum value is kept as an unknown field
        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
      }
      3 -> errorMessage = STRING.decode(reader)
      4 -> unsignedTx = STRING.decode(reader)
      // Each tag 5 occurrence appends one decoded PubkeySignature, so the list keeps the order in
      // which signatures arrive.
      5 -> signatures.add(PubkeySignature.ADAPTER.decode(reader))
      else -> reader.readUnknownField(tag)
    }
    return SigningOutput(encoded, error, errorMessage, unsignedTx, signatures,
        reader.endMessageAndGetUnknownFields(token))
  }
}
