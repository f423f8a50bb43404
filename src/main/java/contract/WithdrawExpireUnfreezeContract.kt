/*
 * Holds one owner_address string plus unknown tags as a protobuf message, with equality and
 * hashing over both. All encoding and decoding is done by a separate
 * WithdrawExpireUnfreezeContractAdapter instance held in the companion object.
 */
package contract

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

class WithdrawExpireUnfreezeContract(
  val owner_address: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WithdrawExpireUnfreezeContract, Nothing>(ADAPTER, unknownFields) {
  /**
   * This type has no builder, so this always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WithdrawExpireUnfreezeContract) return false
    if (unknownFields != other.unknownFields) return false
    return owner_address == other.owner_address
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base class; 0 means not computed yet.
    var result = super.hashCode
    // Caching treats 0 as "not computed", so a hash that comes out as 0 is computed again each
    // time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + owner_address.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """owner_address=${sanitize(owner_address)}"""
    return result.joinToString(prefix = "WithdrawExpireUnfreezeContract{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * Every instance hands this shared adapter to Message; it is built with null as its identity
     * value.
     */
    @JvmField
    val ADAPTER: WithdrawExpireUnfreezeContractAdapter = WithdrawExpireUnfreezeContractAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      WithdrawExpireUnfreezeContract::class, 
      PROTO_3, 
      null
    )
  }
}
