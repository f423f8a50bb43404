/*
 * Holds the result of a signing step as seven proto3 fields plus any unknown tags, and converts it
 * to and from the protobuf wire format through the companion ADAPTER. The fields are byte strings
 * for id, signature and the two ref_block values, strings for json and error_message, and an
 * ErrorCode. The Message base class receives ADAPTER and the unknown bytes, and equals, hashCode
 * and toString all cover the same set of fields. Encoding leaves out every field that still holds
 * its proto3 default, and decode starts from those same defaults, so a round trip gives back an
 * equal object.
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
import common.ErrorCode
import okio.ByteString

/**
 * Instances cannot be changed after construction because every field is a val, and newBuilder
 * cannot be used, so a changed value needs a new SigningOutput.
 */
class SigningOutput(
  val id: ByteString,
  val signature: ByteString,
  val ref_block_bytes: ByteString,
  val ref_block_hash: ByteString,
  val json: String,
  val error: ErrorCode,
  val error_message: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SigningOutput, Nothing>(ADAPTER, unknownFields) {
  /**
   * Message takes Nothing as its builder type, so no builder exists and every call throws
   * AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningOutput) return false
    // Unknown fields count toward equality, so two outputs with equal declared fields but
    // different preserved extra tags are not equal; hashCode mixes them in too, which keeps the
    // two methods consistent.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (signature != other.signature) return false
    if (ref_block_bytes != other.ref_block_bytes) return false
    if (ref_block_hash != other.ref_block_hash) return false
    if (json != other.json) return false
    if (error != other.error) return false
    if (error_message != other.error_message) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base class; 0 means not computed yet.
    var result = super.hashCode
    // A hash that itself comes out as 0 is never cached, so it is computed again on each call; the
    // value returned stays the same.
    if (result == 0) {
      // Each step multiplies the running value by 37 and then adds the next field's hash, in
      // declaration order, and Int overflow wraps silently.
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + signature.hashCode()
      result = result * 37 + ref_block_bytes.hashCode()
      result = result * 37 + ref_block_hash.hashCode()
      result = result * 37 + json.hashCode()
      result = result * 37 + error.hashCode()
      result = result * 37 + error_message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """signature=$signature"""
    result += """ref_block_bytes=$ref_block_bytes"""
    result += """ref_block_hash=$ref_block_hash"""
    // Only the two String fields pass through sanitize; ByteString fields print in okio's own
    // ByteString form, not as text.
    result += """json=${sanitize(json)}"""
    result += """error=$error"""
    result += """error_message=${sanitize(error_message)}"""
    return result.joinToString(prefix = "SigningOutput{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * JvmField exposes ADAPTER as a static field to Java callers; the class header passes it to
     * Message, so every instance shares this one adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SigningOutput> = object :
        ProtoAdapter<SigningOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      SigningOutput::class, 
      null, 
      PROTO_3, 
      null
    ) {
      // Must skip exactly the same defaults as encode, because a caller that writes this message
      // inside another uses this size as its length prefix. Example: with only error_message = "x"
      // set, this counts the key byte 58 (tag 7 shifted left 3, plus wire type 2), one length byte
      // and one data byte, so 3 plus any unknown bytes.
      override fun encodedSize(`value`: SigningOutput): Int {
        var size = value.unknownFields.size
        if (value.id != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.id)
        if (value.signature != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(2, value.signature)
        if (value.ref_block_bytes != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ref_block_bytes)
        if (value.ref_block_hash != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(4, value.ref_block_hash)
        if (value.json != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.json)
        // ERROR_OK is the enum default, so a successful result writes no tag 6 at all.
        if (value.error != ErrorCode.ERROR_OK) size +=
            ErrorCode.ADAPTER.encodedSizeWithTag(6, value.error)
        if (value.error_message != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SigningOutput) {
        if (value.id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.id)
        if (value.signature != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.signature)
        if (value.ref_block_bytes != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ref_block_bytes)
        if (value.ref_block_hash != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ref_block_hash)
        if (value.json != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json)
        if (value.error != ErrorCode.ERROR_OK) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.error)
        if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.error_message)
        // Preserved unknown tags are written unchanged, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Gives the same bytes as the forward encode, with unknown fields last, because the reverse
      // writer builds its output from the end toward the start.
      override fun encode(writer: ReverseProtoWriter, `value`: SigningOutput) {
        // The reverse writer takes the fields from last to first.
        writer.writeBytes(value.unknownFields)
        if (value.error_message != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_message)
        if (value.error != ErrorCode.ERROR_OK) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.error)
        if (value.json != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json)
        if (value.ref_block_hash != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ref_block_hash)
        if (value.ref_block_bytes != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ref_block_bytes)
        if (value.signature != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.signature)
        if (value.id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at its proto3 default, so a tag missing from the input leaves that
      // default, and a tag seen twice keeps its last value because each match just overwrites the
      // local.
      override fun decode(reader: ProtoReader): SigningOutput {
        var id: ByteString = ByteString.EMPTY
        var signature: ByteString = ByteString.EMPTY
        var ref_block_bytes: ByteString = ByteString.EMPTY
        var ref_block_hash: ByteString = ByteString.EMPTY
        var json: String = ""
        var error: ErrorCode = ErrorCode.ERROR_OK
        var error_message: String = ""
        // The value that forEachTag returns becomes unknownFields; tags with no case here, and
        // enum numbers caught below, are recorded into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.BYTES.decode(reader)
            2 -> signature = ProtoAdapter.BYTES.decode(reader)
            3 -> ref_block_bytes = ProtoAdapter.BYTES.decode(reader)
            4 -> ref_block_hash = ProtoAdapter.BYTES.decode(reader)
            5 -> json = ProtoAdapter.STRING.decode(reader)
            // For an unrecognized number, error keeps whatever it held before: ERROR_OK, unless an
            // earlier tag 6 set it.
            6 -> try {
              error = ErrorCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognized enum value is kept as an unknown field.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> error_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SigningOutput(
          id = id,
          signature = signature,
          ref_block_bytes = ref_block_bytes,
          ref_block_hash = ref_block_hash,
          json = json,
          error = error,
          error_message = error_message,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the preserved unknown bytes; all seven declared fields, signature
      // included, are copied unchanged.
      override fun redact(`value`: SigningOutput): SigningOutput = SigningOutput(
        id = value.id,
        signature = value.signature,
        ref_block_bytes = value.ref_block_bytes,
        ref_block_hash = value.ref_block_hash,
        json = value.json,
        error = value.error,
        error_message = value.error_message,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
