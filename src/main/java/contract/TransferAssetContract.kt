/*
 * Holds an asset transfer: an amount, an asset name, owner and destination address strings, and
 * unknown bytes kept from decoding. Equality, the cached hash and the string form all cover every
 * field plus those bytes. Wire conversion is handled by the companion ADAPTER, a
 * TransferAssetContractAdapter.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter is required, including unknownFields. Callers with no retained bytes pass
 * ByteString.EMPTY, as the adapter's redact does.
 */
class TransferAssetContract(
  val amount: Long,
  val assetName: String,
  val ownerAddress: String,
  val toAddress: String,
  unknownFields: ByteString
) : Message<TransferAssetContract, Nothing>(ADAPTER, unknownFields) {
  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransferAssetContract) return false
    if (unknownFields != other.unknownFields) return false
    if (assetName != other.assetName) return false
    if (ownerAddress != other.ownerAddress) return false
    if (toAddress != other.toAddress) return false
    if (amount != other.amount) return false
    return true
  }

  /**
   * The hash is cached the same way as in Transaction, and a computed 0 is recomputed on each
   * call. Fields are folded in the order assetName, ownerAddress, toAddress, amount, not in
   * constructor order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + assetName.hashCode()
    result = result * 37 + ownerAddress.hashCode()
    result = result * 37 + toAddress.hashCode()
    result = result * 37 + amount.hashCode()
    super.hashCode = result
    return result
  }

  /**
   * All four fields always print, even when they are empty or 0. The three strings are passed
   * through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """asset_name=${sanitize(assetName)}"""
    result += """owner_address=${sanitize(ownerAddress)}"""
    result += """to_address=${sanitize(toAddress)}"""
    result += """amount=$amount"""
    return result.joinToString(prefix = "TransferAssetContract{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * The adapter is built with length-delimited encoding, proto3 syntax and a null identity
     * value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TransferAssetContract> = TransferAssetContractAdapter(
        FieldEncoding.LENGTH_DELIMITED, TransferAssetContract::class,
        Syntax.PROTO_3, null)
  }
}
