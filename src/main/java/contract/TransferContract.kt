/*
 * Holds a plain transfer: an amount, an owner address string, a destination address string, and
 * unknown bytes kept from decoding. Equality, the cached hash and the string form all cover every
 * field plus those bytes. Wire conversion is handled by the companion ADAPTER, a
 * TransferContractAdapter.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * No parameter has a default, so callers must pass unknownFields explicitly, using
 * ByteString.EMPTY when there is none.
 */
class TransferContract(
  val amount: Long,
  val ownerAddress: String,
  val toAddress: String,
  unknownFields: ByteString
) : Message<TransferContract, Nothing>(ADAPTER, unknownFields) {
  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransferContract) return false
    if (unknownFields != other.unknownFields) return false
    if (ownerAddress != other.ownerAddress) return false
    if (toAddress != other.toAddress) return false
    if (amount != other.amount) return false
    return true
  }

  /**
   * The result is cached in super.hashCode after the first call, and a computed value of 0 is
   * recomputed each time. Fields are folded in the order ownerAddress, toAddress, amount.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + ownerAddress.hashCode()
    result = result * 37 + toAddress.hashCode()
    result = result * 37 + amount.hashCode()
    super.hashCode = result
    return result
  }

  /**
   * All three fields print even when they are empty or 0. The two address strings are passed
   * through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """owner_address=${sanitize(ownerAddress)}"""
    result += """to_address=${sanitize(toAddress)}"""
    result += """amount=$amount"""
    return result.joinToString(prefix = "TransferContract{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * The adapter is built with length-delimited encoding, proto3 syntax and a null identity
     * value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TransferContract> = TransferContractAdapter(
        FieldEncoding.LENGTH_DELIMITED, TransferContract::class, Syntax.PROTO_3, null)
  }
}
