/*
 * Immutable proto3 message describing a fee paid in tokens. It holds three token address strings
 * (mint, recipient and sender), an amount as Long, decimals as Int, a TokenProgramId enum and the
 * unknown field bytes kept from decoding. equals and hashCode cover all six fields and the unknown
 * bytes, and hashCode caches its result in the inherited field. The companion ADAPTER, a
 * TokenTransferToFeePayerAdapter, handles the wire format.
 */
package app.proto

import bytes.io.Candidate
import codec.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import codec.Syntax
import support.sanitize

class TokenTransferToFeePayer(
    val fee_token_mint_address: String,
    val fee_recipient_token_address: String,
    val fee_amount: Long,
    val fee_sender_token_address: String,
    val fee_decimals: Int,
    val fee_token_program_id: TokenProgramId,
    unknownFields: Candidate
) : Message<TokenTransferToFeePayer,
    Nothing>(ADAPTER,
    unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TokenTransferToFeePayer) return false
    // Unknown bytes are checked first, then each declared field in order, and the first difference
    // returns false.
    if (unknownFields != other.unknownFields) return false
    if (fee_token_mint_address != other.fee_token_mint_address) return false
    if (fee_recipient_token_address != other.fee_recipient_token_address) return false
    if (fee_amount != other.fee_amount) return false
    if (fee_sender_token_address != other.fee_sender_token_address) return false
    if (fee_decimals != other.fee_decimals) return false
    if (fee_token_program_id != other.fee_token_program_id) return false
    return true
  }

  // Cached in the inherited hashCode field; 0 means not computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Seeded from the unknown bytes, then each field is folded in with multiplier 37 in
      // declaration order. If the final value happens to be 0, it is recomputed on every call,
      // since 0 marks a value not yet computed.
      result = unknownFields.hashCode()
      result = result * 37 + fee_token_mint_address.hashCode()
      result = result * 37 + fee_recipient_token_address.hashCode()
      result = result * 37 + fee_amount.hashCode()
      result = result * 37 + fee_sender_token_address.hashCode()
      result = result * 37 + fee_decimals.hashCode()
      result = result * 37 + fee_token_program_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The three address strings go through sanitize, while the amount, decimals and enum are
    // printed as they are.
    result += """fee_token_mint_address=${sanitize(fee_token_mint_address)}"""
    result += """fee_recipient_token_address=${sanitize(fee_recipient_token_address)}"""
    result += """fee_amount=$fee_amount"""
    result += """fee_sender_token_address=${sanitize(fee_sender_token_address)}"""
    result += """fee_decimals=$fee_decimals"""
    // The enum is printed through its own toString.
    result += """fee_token_program_id=$fee_token_program_id"""
    return result.joinToString(prefix = "TokenTransferToFeePayer{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TokenTransferToFeePayer> = TokenTransferToFeePayerAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      TokenTransferToFeePayer::class,
      Syntax.PROTO_3,
      null
    )
  }
}
