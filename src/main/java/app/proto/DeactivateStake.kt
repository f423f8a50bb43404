/*
 * Holds one stake account string plus unknown fields as a message value, with value equality, a
 * cached hash and a text form. Its adapter is a single DeactivateStakeAdapter created in the
 * companion and passed to the Message base.
 */
package app.proto

import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DeactivateStake(
    val stakeAccount: String,
    unknownFields: ByteString
) : Message<DeactivateStake, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeactivateStake) return false
    if (unknownFields != other.unknownFields) return false
    if (stakeAccount != other.stakeAccount) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached on the message
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + stakeAccount.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val list = mutableListOf<String>()
    // Unlike the list field in DeactivateAllStake, this field is listed on every call, even when
    // the string is empty.
    list += "stake_account=" + sanitize(stakeAccount)
    return list.joinToString(separator = ", ", prefix = "DeactivateStake{", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeactivateStake> =
        DeactivateStakeAdapter()
  }
}
