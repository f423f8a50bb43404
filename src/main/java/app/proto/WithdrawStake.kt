/*
 * Message holding a stake account string and a Long lamports amount, along with the data passed as
 * unknownFields. Equality and cached hashing cover b() and both fields, and ADAPTER handles the
 * encoded form.
 */
package app.proto

import text.FieldFormat

class WithdrawStake(
  val stakeAccount: String,
  val lamports: Long,
  unknownFields: vn.g_2,
) : og.f_2<WithdrawStake, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WithdrawStake) return false
    if (b() != other.b()) return false
    if (stakeAccount != other.stakeAccount) return false
    if (lamports != other.lamports) return false
    return true
  }

  override fun hashCode(): Int {
    // X holds the cached hash; 0 means not computed yet
    var result = X
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + stakeAccount.hashCode()
      // Long.hashCode() xors the high 32 bits into the low ones, so lamports 1 and 4294967296 both
      // give 1 before mixing.
      result = result * 37 + lamports.hashCode()
      X = result
    }
    return result
  }

  override fun toString(): String {
    val fields = arrayListOf<String>()
    FieldFormat.addStringField(stakeAccount, "stake_account=", fields)
    FieldFormat.addLongField(lamports, "value_=", fields)
    return fields.joinToString(", ", "WithdrawStake{", "}")
  }

  companion object {
    @JvmField
    val ADAPTER: WithdrawStakeAdapter = WithdrawStakeAdapter(
      3,
      WithdrawStake::class,
      2,
      null,
    )
  }
}
