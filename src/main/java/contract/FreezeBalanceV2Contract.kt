/*
 * Holds one frozen-balance request as an immutable message: an owner address, a Long amount and a
 * resource string, plus any unknown fields kept from decoding. Equality, hashing and the text form
 * all walk the same three fields. The companion ADAPTER is the codec passed to the base Message
 * constructor.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FreezeBalanceV2Contract(
  @JvmField val frozenBalance: Long,
  @JvmField val ownerAddress: String,
  @JvmField val resource: String,
  unknownFields: ByteString
) : Message<FreezeBalanceV2Contract, Nothing>(ADAPTER, unknownFields) {
  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FreezeBalanceV2Contract) return false
    if (unknownFields != other.unknownFields) return false
    if (ownerAddress != other.ownerAddress) return false
    if (frozenBalance != other.frozenBalance) return false
    if (resource != other.resource) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
    // whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ownerAddress.hashCode()
      result = result * 37 + frozenBalance.hashCode()
      result = result * 37 + resource.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before printing, while the Long amount is printed as is.
    result += """owner_address=${ownerAddress.sanitize()}"""
    result += """frozen_balance=$frozenBalance"""
    result += """resource=${resource.sanitize()}"""
    return result.joinToString(prefix = "FreezeBalanceV2Contract{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FreezeBalanceV2Contract> = AmountMemoContractAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = FreezeBalanceV2Contract::class,
      syntax = Syntax.PROTO_3,
      identity = null
    )
  }
}
