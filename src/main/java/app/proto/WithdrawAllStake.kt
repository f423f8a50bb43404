/*
 * Immutable message carrying only a list of stake account values and an extra base-class value,
 * with equality, cached hashing and a text form over them. Its ADAPTER is an AccountListAdapter
 * set up for length-delimited encoding under proto3 syntax.
 */
package app.proto

import app.util.t9_2

public class WithdrawAllStake(
  stakeAccounts: ArrayList<StakeAccountValue>,
  unknownFields: vn.g_2
) : og.f_2<WithdrawAllStake, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  public val stakeAccounts: List<StakeAccountValue> = t9_2.b("stake_accounts", stakeAccounts)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WithdrawAllStake) return false
    if (b() != other.b()) return false
    if (stakeAccounts != other.stakeAccounts) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero in X means not yet computed; the cached result is the hash of b() times 37, plus the
    // list's hash.
    var result = X
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + stakeAccounts.hashCode()
      X = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (stakeAccounts.isNotEmpty()) result += """stake_accounts=$stakeAccounts"""
    return result.joinToString(prefix = "WithdrawAllStake{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: AccountListAdapter = AccountListAdapter(codec.FieldEncoding.LENGTH_DELIMITED, WithdrawAllStake::class, codec.Syntax.PROTO_3, null)
  }
}
