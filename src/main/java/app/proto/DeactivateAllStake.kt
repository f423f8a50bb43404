/*
 * Holds a list of stake account strings and any unknown fields as one protobuf message value. It
 * offers field-by-field equality, a lazily cached hash and a text form, and hands serialization to
 * the adapter in its companion, which the Message base receives at construction.
 */
package app.proto

import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DeactivateAllStake(
    stakeAccounts: ArrayList<String>,
    unknownFields: ByteString
) : Message<DeactivateAllStake, Nothing>(DEACTIVATE_ALL_STAKE_ADAPTER, unknownFields) {
  /**
   * The property is built by immutableCopyOf from the caller's ArrayList rather than being that
   * ArrayList, and it is exposed only as a read-only List.
   */
  val stakeAccounts: List<String> = immutableCopyOf("stake_accounts", stakeAccounts)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeactivateAllStake) return false
    if (unknownFields != other.unknownFields) return false
    if (stakeAccounts != other.stakeAccounts) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached on the message
    var result = super.hashCode
    // Zero marks the hash as not yet computed, so a message whose hash really is 0 recomputes it
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + stakeAccounts.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val list = mutableListOf<String>()
    // An empty list is left out, so a message with no accounts prints as DeactivateAllStake{}.
    if (stakeAccounts.isNotEmpty()) list += "stake_accounts=" + sanitize(stakeAccounts)
    return list.joinToString(separator = ", ", prefix = "DeactivateAllStake{", postfix = "}")
  }

  companion object {
    @JvmField
    val DEACTIVATE_ALL_STAKE_ADAPTER: ProtoAdapter<DeactivateAllStake> =
        ListAdapter(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, DeactivateAllStake::class, com.squareup.wire.Syntax.PROTO_3, null)
  }
}
