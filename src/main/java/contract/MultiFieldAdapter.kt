/*
 * Converts SigningOutput messages to and from protobuf wire bytes under tags 1 to 7: four byte
 * strings, a JSON string, an ErrorCode and an error message. decode starts from proto3 defaults
 * and overwrites each field it meets. Both encode methods and encodedSize skip fields still at
 * their default, so a default value and an absent field read back the same. encodedSize must total
 * exactly what encode writes, including the retained unknown fields.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import hh.ErrorCode
import kotlin.reflect.KClass
import okio.ByteString.Companion.EMPTY

class MultiFieldAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: SigningOutput?) :
    ProtoAdapter<SigningOutput>(fieldEncoding, type, null, syntax, identity) {
  override fun decode(reader: ProtoReader): SigningOutput {
    var id = EMPTY
    var signature = EMPTY
    var refBlockBytes = EMPTY
    var refBlockHash = EMPTY
    var json = ""
    var error = ErrorCode.OK
    var errorMessage = ""
    val token = reader.beginMessage()
    // Tags may arrive in any order and may repeat. For a repeated scalar tag the last value wins,
    // and unknown tags are kept by readUnknownField rather than dropped.
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> id = BYTES.decode(reader)
        2 -> signature = BYTES.decode(reader)
        3 -> refBlockBytes = BYTES.decode(reader)
        4 -> refBlockHash = BYTES.decode(reader)
        5 -> json = STRING.decode(reader)
        6 ->
          try {
            error = ErrorCode.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
        7 -> errorMessage = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SigningOutput(
        id,
        signature,
        refBlockBytes,
        refBlockHash,
        json,
        error,
        errorMessage,
        reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun encode(writer: ProtoWriter, value: SigningOutput) {
    if (value.id != EMPTY) BYTES.encodeWithTag(writer, 1, value.id)
    if (value.signature != EMPTY) BYTES.encodeWithTag(writer, 2, value.signature)
    if (value.refBlockBytes != EMPTY) BYTES.encodeWithTag(writer, 3, value.refBlockBytes)
    if (value.refBlockHash != EMPTY) BYTES.encodeWithTag(writer, 4, value.refBlockHash)
    if (value.json != "") STRING.encodeWithTag(writer, 5, value.json)
    if (value.error != ErrorCode.OK) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.error)
    if (value.errorMessage != "") STRING.encodeWithTag(writer, 7, value.errorMessage)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SigningOutput) {
    // The reverse writer fills its buffer from the end, so writing unknown fields first and then
    // tags 7 down to 1 yields the same byte order as the forward encode: tags 1 to 7, then unknown
    // fields.
    writer.writeBytes(value.unknownFields)
    if (value.errorMessage != "") STRING.encodeWithTag(writer, 7, value.errorMessage)
    if (value.error != ErrorCode.OK) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.error)
    if (value.json != "") STRING.encodeWithTag(writer, 5, value.json)
    if (value.refBlockHash != EMPTY) BYTES.encodeWithTag(writer, 4, value.refBlockHash)
    if (value.refBlockBytes != EMPTY) BYTES.encodeWithTag(writer, 3, value.refBlockBytes)
    if (value.signature != EMPTY) BYTES.encodeWithTag(writer, 2, value.signature)
    if (value.id != EMPTY) BYTES.encodeWithTag(writer, 1, value.id)
  }

  override fun encodedSize(value: SigningOutput): Int {
    var size = value.unknownFields.size
    if (value.id != EMPTY) size += BYTES.encodedSizeWithTag(1, value.id)
    if (value.signature != EMPTY) size += BYTES.encodedSizeWithTag(2, value.signature)
    if (value.refBlockBytes != EMPTY) size += BYTES.encodedSizeWithTag(3, value.refBlockBytes)
    if (value.refBlockHash != EMPTY) size += BYTES.encodedSizeWithTag(4, value.refBlockHash)
    if (value.json != "") size += STRING.encodedSizeWithTag(5, value.json)
    if (value.error != ErrorCode.OK) size += ErrorCode.ADAPTER.encodedSizeWithTag(6, value.error)
    if (value.errorMessage != "") size += STRING.encodedSizeWithTag(7, value.errorMessage)
    return size
  }
}
