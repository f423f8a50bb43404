/*
 * Message holding one string, nonceAccount, together with the data passed to the superclass as
 * unknownFields. Equality and hashing combine the result of b() with that string, and encoding and
 * decoding are left to the shared ADAPTER.
 */
package app.proto

import text.FieldFormat

class AdvanceNonceAccount(
  val nonceAccount: String,
  unknownFields: vn.g_2,
) : og.f_2<AdvanceNonceAccount, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdvanceNonceAccount) return false
    if (b() != other.b()) return false
    if (nonceAccount != other.nonceAccount) return false
    return true
  }

  override fun hashCode(): Int {
    // X holds the cached hash; 0 means not computed yet
    var result = X
    // A hash that truly works out to 0 stores 0 back into X, which still means not computed, so it
    // is recomputed on every call.
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + nonceAccount.hashCode()
      X = result
    }
    return result
  }

  override fun toString(): String {
    val fields = arrayListOf<String>()
    FieldFormat.addStringField(nonceAccount, "nonce_account=", fields)
    return fields.joinToString(", ", "AdvanceNonceAccount{", "}")
  }

  companion object {
    @JvmField
    val ADAPTER: AdvanceNonceAccountAdapter = AdvanceNonceAccountAdapter(
      3,
      AdvanceNonceAccount::class,
      2,
      null,
    )
  }
}
