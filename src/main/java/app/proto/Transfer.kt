/*
 * Immutable proto3 message for a transfer, holding a recipient, a value_ as Long, a memo, a list
 * of reference strings and the unknown field bytes kept from decoding. The references property
 * holds the result of immutableCopyOf on the constructor argument, and equals, hashCode and
 * toString all read that property. TransferAdapter, held in the companion, handles the wire
 * format.
 */
package app.proto

import bytes.io.Candidate
import codec.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import codec.Syntax
import support.immutableCopyOf
import support.sanitize

class Transfer(
    val recipient: String,
    val value_: Long,
    val memo: String,
    references: List<String>,
    unknownFields: Candidate
) : Message<Transfer, Nothing>(ADAPTER, unknownFields) {
  /**
   * The property is set from immutableCopyOf, not from the constructor argument directly, and
   * every member below reads this property.
   */
  val references: List<String> = immutableCopyOf("references", references)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Transfer) return false
    if (unknownFields != other.unknownFields) return false
    if (recipient != other.recipient) return false
    if (value_ != other.value_) return false
    if (memo != other.memo) return false
    if (references != other.references) return false
    return true
  }

  // Cached in the inherited hashCode field; 0 means not computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + recipient.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + memo.hashCode()
      // A list hash depends on element order, so the same references in a different order give a
      // different hash and are unequal.
      result = result * 37 + references.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """recipient=${sanitize(recipient)}"""
    result += """value_=$value_"""
    result += """memo=${sanitize(memo)}"""
    // References are printed only when non-empty, while the other three fields are always printed,
    // even when empty or zero.
    if (references.isNotEmpty()) result += """references=${sanitize(references)}"""
    return result.joinToString(prefix = "Transfer{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Transfer> = TransferAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Transfer::class,
      Syntax.PROTO_3,
      null
    )
  }
}
