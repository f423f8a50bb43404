/*
 * Serializes TokenTransferToFeePayer under tags 1 to 6. Addresses are strings at tags 1, 2 and 4,
 * the amount is INT64 at 3, decimals are INT32 at 5, and the program id is an enum at 6 handled by
 * TokenProgramId.ADAPTER. Each field is skipped when it holds its default (empty string, zero or
 * TokenProgramId.TokenProgram), and decode starts from those same defaults, so a skipped field
 * reads back unchanged. encodedSize, both encoders and decode must stay in step on tags and
 * default checks.
 */
package app.proto

import codec.FieldEncoding
import app.codec.primitive.ProtoAdapter
import codec.ProtoEnumException
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import codec.Syntax
import kotlin.reflect.KClass
import output.ProtoWriter

class TokenTransferToFeePayerAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: Any?
) : ProtoAdapter<TokenTransferToFeePayer>(fieldEncoding,
    type, syntax, identity) {
  public override fun encodedSize(value: TokenTransferToFeePayer): Int {
    var size = value.unknownFields.size
    if (value.fee_token_mint_address != "") size +=
        STRING.encodedSizeWithTag(1, value.fee_token_mint_address)
    if (value.fee_recipient_token_address != "") size +=
        STRING.encodedSizeWithTag(2, value.fee_recipient_token_address)
    // Negative amounts are still written, as ten-byte INT64 varints.
    if (value.fee_amount != 0L) size += INT64.encodedSizeWithTag(3, value.fee_amount)
    if (value.fee_sender_token_address != "") size +=
        STRING.encodedSizeWithTag(4, value.fee_sender_token_address)
    if (value.fee_decimals != 0) size += INT32.encodedSizeWithTag(5, value.fee_decimals)
    // TokenProgram is treated as the default here and in decode, so it is never written. For
    // example, a message whose fields are all defaults encodes to just its unknown bytes.
    if (value.fee_token_program_id != TokenProgramId.TokenProgram) size +=
        TokenProgramId.ADAPTER.encodedSizeWithTag(6, value.fee_token_program_id)
    return size
  }

  public override fun encode(writer: ProtoWriter, value: TokenTransferToFeePayer) {
    if (value.fee_token_mint_address != "") STRING.encodeWithTag(writer, 1,
        value.fee_token_mint_address)
    if (value.fee_recipient_token_address != "") STRING.encodeWithTag(writer, 2,
        value.fee_recipient_token_address)
    if (value.fee_amount != 0L) INT64.encodeWithTag(writer, 3, value.fee_amount)
    if (value.fee_sender_token_address != "") STRING.encodeWithTag(writer, 4,
        value.fee_sender_token_address)
    if (value.fee_decimals != 0) INT32.encodeWithTag(writer, 5, value.fee_decimals)
    // This uses the same default check as encodedSize, so the written length matches the computed
    // one.
    if (value.fee_token_program_id != TokenProgramId.TokenProgram) TokenProgramId.ADAPTER.encodeWithTag(writer, 6, value.fee_token_program_id)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: TokenTransferToFeePayer) {
    writer.writeBytes(value.unknownFields)
    // Tags are written in descending order because the reverse writer prepends, which gives the
    // same byte order as the forward encode.
    if (value.fee_token_program_id != TokenProgramId.TokenProgram) TokenProgramId.ADAPTER.encodeWithTag(writer, 6, value.fee_token_program_id)
    if (value.fee_decimals != 0) INT32.encodeWithTag(writer, 5, value.fee_decimals)
    if (value.fee_sender_token_address != "") STRING.encodeWithTag(writer, 4,
        value.fee_sender_token_address)
    if (value.fee_amount != 0L) INT64.encodeWithTag(writer, 3, value.fee_amount)
    if (value.fee_recipient_token_address != "") STRING.encodeWithTag(writer, 2,
        value.fee_recipient_token_address)
    if (value.fee_token_mint_address != "") STRING.encodeWithTag(writer, 1,
        value.fee_token_mint_address)
  }

  public override fun decode(reader: ProtoReader): TokenTransferToFeePayer {
    var fee_token_mint_address: String = ""
    var fee_recipient_token_address: String = ""
    var fee_amount: Long = 0L
    var fee_sender_token_address: String = ""
    var fee_decimals: Int = 0
    // This default must equal the value that encode skips, or an omitted field would decode
    // differently.
    var fee_token_program_id: TokenProgramId = TokenProgramId.TokenProgram
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> fee_token_mint_address = STRING.decode(reader)
        2 -> fee_recipient_token_address = STRING.decode(reader)
        3 -> fee_amount = INT64.decode(reader)
        4 -> fee_sender_token_address = STRING.decode(reader)
        5 -> fee_decimals = INT32.decode(reader)
        // Decoding a number with no matching constant throws ProtoEnumException.
        // fee_token_program_id then keeps its default or an earlier tag-6 value, while the raw
        // number is stored so that encode writes it back through writeBytes.
        6 -> try {
          fee_token_program_id = TokenProgramId.ADAPTER.decode(reader)
        } catch (e: ProtoEnumException) {
          // An unrecognized enum value is kept as an unknown field.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    // The returned bytes include fields added through addUnknownField as well as those read by
    // readUnknownField.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return TokenTransferToFeePayer(
      fee_token_mint_address = fee_token_mint_address,
      fee_recipient_token_address = fee_recipient_token_address,
      fee_amount = fee_amount,
      fee_sender_token_address = fee_sender_token_address,
      fee_decimals = fee_decimals,
      fee_token_program_id = fee_token_program_id,
      unknownFields = unknownFields
    )
  }
}
