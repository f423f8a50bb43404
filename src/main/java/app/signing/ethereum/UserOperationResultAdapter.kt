/*
 * Converts UserOperationResult messages to and from tagged wire data. Tags 1 to 5 and 8 are byte
 * fields, tag 6 is an ErrorCode enum, and tag 7 is a string. decode reads the tags into locals
 * that start at their defaults. The two encode methods and encodedSize write or count only fields
 * that differ from those defaults, so a change to any field's tag or default must be made in all
 * four methods.
 */
package app.signing.ethereum

import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import app.codec.primitive.UnknownEnumException
import app.media2.MultiAdapter
import app.status.ErrorCode
import bytes.io.Candidate
import kotlin.reflect.KClass

internal class UserOperationResultAdapter(
  fieldEncoding: Int,
  type: KClass<*>?,
  syntax: Int,
  identity: kotlin.Any?,
) : ProtoAdapter<UserOperationResult>(fieldEncoding, type, syntax, identity) {
  /**
   * A tag that never appears leaves its local at the default, and encode omits that same default,
   * so an all-default message writes out as nothing and reads back unchanged. If a tag repeats,
   * the last occurrence wins.
   */
  public override fun decode(reader: ProtoReader): UserOperationResult {
    var field1: Candidate = Candidate.EMPTY
    var field2: Candidate = Candidate.EMPTY
    var field3: Candidate = Candidate.EMPTY
    var field4: Candidate = Candidate.EMPTY
    var field5: Candidate = Candidate.EMPTY
    var errorCode: ErrorCode = ErrorCode.OK
    var reason: kotlin.String = ""
    var field8: Candidate = Candidate.EMPTY
    // The token must be passed to endMessageAndGetUnknownFields once the loop has consumed every
    // tag. nextTag returning -1 is the only way out of the loop.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> field1 = ProtoAdapter.BYTES.decode(reader)
        2 -> field2 = ProtoAdapter.BYTES.decode(reader)
        3 -> field3 = ProtoAdapter.BYTES.decode(reader)
        4 -> field4 = ProtoAdapter.BYTES.decode(reader)
        5 -> field5 = ProtoAdapter.BYTES.decode(reader)
        // When UnknownEnumException is thrown, errorCode keeps its previous value: OK, unless an
        // earlier tag 6 already set it.
        6 -> try {
          errorCode = ErrorCode.ADAPTER.decode(reader)
        } catch (e: UnknownEnumException) {
          // keep the unrecognised enum value as an unknown field
          reader.addUnknownField(tag, 1, e.value.toLong())
        }
        7 -> reason = ProtoAdapter.STRING.decode(reader)
        8 -> field8 = ProtoAdapter.BYTES.decode(reader)
        else -> reader.skipField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return UserOperationResult(
      field1 = field1,
      field2 = field2,
      field3 = field3,
      field4 = field4,
      field5 = field5,
      errorCode = errorCode,
      reason = reason,
      field8 = field8,
      unknownFields = unknownFields
    )
  }

  /**
   * Writes tags 1 through 8 in ascending order, skipping any field equal to EMPTY, OK or the empty
   * string, then writes unknownFields last.
   */
  public override fun encode(writer: MultiAdapter, `value`: UserOperationResult): Unit {
    if (value.field1 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.field1)
    if (value.field2 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.field2)
    if (value.field3 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.field3)
    if (value.field4 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.field4)
    if (value.field5 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.field5)
    if (value.errorCode != ErrorCode.OK) ErrorCode.ADAPTER.encodeWithTag(writer, 6,
        value.errorCode)
    if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reason)
    if (value.field8 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.field8)
    writer.writeMessage(value.unknownFields)
  }

  /**
   * Mirror image of the other encode: unknownFields first, then tags 8 down to 1 with the same
   * default checks, so both encoders emit the same set of fields.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: UserOperationResult): Unit {
    writer.writeUnknownFields(value.unknownFields)
    if (value.field8 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.field8)
    if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reason)
    if (value.errorCode != ErrorCode.OK) ErrorCode.ADAPTER.encodeWithTag(writer, 6,
        value.errorCode)
    if (value.field5 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.field5)
    if (value.field4 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.field4)
    if (value.field3 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.field3)
    if (value.field2 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.field2)
    if (value.field1 != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.field1)
  }

  /**
   * Must total exactly what encode writes. It starts from the unknown-field byte count and adds a
   * tagged size only for non-default fields. For example, a value whose only non-default field is
   * reason, with empty unknownFields, sizes to STRING.encodedSizeWithTag(7, reason) alone.
   */
  public override fun encodedSize(`value`: UserOperationResult): Int {
    var `size` = value.unknownFields.size
    if (value.field1 != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(1,
        value.field1)
    if (value.field2 != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(2,
        value.field2)
    if (value.field3 != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(3,
        value.field3)
    if (value.field4 != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(4,
        value.field4)
    if (value.field5 != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(5,
        value.field5)
    if (value.errorCode != ErrorCode.OK) `size` = `size` + ErrorCode.ADAPTER.encodedSizeWithTag(6,
        value.errorCode)
    if (value.reason != "") `size` = `size` + ProtoAdapter.STRING.encodedSizeWithTag(7, value.reason)
    if (value.field8 != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(8,
        value.field8)
    return `size`
  }
}
