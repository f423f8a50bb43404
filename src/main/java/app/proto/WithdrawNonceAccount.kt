/*
 * Immutable message naming a nonce account, a recipient and a Long value, plus an extra base-class
 * value. Equality checks b() first and then each field, the hash is built once and cached, and the
 * ADAPTER instance encodes it.
 */
package app.proto

import hp.ProtoStrings

public class WithdrawNonceAccount(
  value_: Long,
  nonce_account: String,
  recipient: String,
  unknownFields: vn.g_2
) : og.f_2<WithdrawNonceAccount, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  public val recipient: String = recipient

  /**
   * The constructor takes value_ but the field is named value; toString still labels it value_=.
   */
  @JvmField
  public val value: Long = value_

  @JvmField
  public val nonceAccount: String = nonce_account

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WithdrawNonceAccount) return false
    if (b() != other.b()) return false
    if (nonceAccount != other.nonceAccount) return false
    if (recipient != other.recipient) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    // Fields are folded as ((h*37+nonceAccount)*37+recipient)*37+value, where h is the hash of
    // b(); zero in X means not yet computed.
    var result = X
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + nonceAccount.hashCode()
      result = result * 37 + recipient.hashCode()
      result = result * 37 + value.hashCode()
      X = result
    }
    return result
  }

  public override fun toString(): String {
    val result = ArrayList<String>()
    ProtoStrings.addStringEntry(nonceAccount, "nonce_account=", result)
    ProtoStrings.addStringEntry(recipient, "recipient=", result)
    result += """value_=$value"""
    return result.joinToString(prefix = "WithdrawNonceAccount{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: WithdrawNonceAccountAdapter =
        WithdrawNonceAccountAdapter(3, WithdrawNonceAccount::class, 2, null)
  }
}
