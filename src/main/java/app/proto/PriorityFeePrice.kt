/*
 * Immutable proto3 message holding one 64-bit price plus the unknown field bytes kept from
 * decoding. Its equals and hashCode cover both the price and the unknown bytes. The companion
 * ADAPTER, a PriorityFeePriceAdapter, reads and writes it on the wire.
 */
package app.proto

import bytes.io.Candidate
import codec.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import codec.Syntax

class PriorityFeePrice(
    val price: Long,
    unknownFields: Candidate
) : Message<PriorityFeePrice, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PriorityFeePrice) return false
    // Unknown fields take part in equality, so two equal prices that were decoded with different
    // extra bytes compare unequal.
    return unknownFields == other.unknownFields && price == other.price
  }

  // Cached in the inherited hashCode field; 0 means not computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only price is listed, and the unknown fields are left out of the text.
    result += """price=$price"""
    return result.joinToString(prefix = "PriorityFeePrice{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PriorityFeePrice> = PriorityFeePriceAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PriorityFeePrice::class,
      Syntax.PROTO_3,
      null
    )
  }
}
