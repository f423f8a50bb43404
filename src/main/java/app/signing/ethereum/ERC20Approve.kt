/*
 * Holds an ERC-20 approval as a spender string and an amount g_2, passing unknownFields and
 * ADAPTER to the f_2 base. equals and hashCode both take in b(), so equal approvals hash alike,
 * and toString omits b().
 */
package app.signing.ethereum

import app.codec.primitive.f_2
import app.codec.primitive.i_2
import bytes.io.g_2

public class ERC20Approve(
  @JvmField public val spender: String,
  @JvmField public val amount: g_2,
  unknownFields: g_2,
) : f_2<ERC20Approve, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ERC20Approve) return false
    if (b() != other.b()) return false
    return spender == other.spender &&
        amount == other.amount
  }

  override fun hashCode(): Int {
    // X caches the hash; 0 means it has not been computed yet
    var result = super.X
    if (result == 0) {
      result = b().hashCode()
      // Example: with b().hashCode() 1, spender hash 2 and amount hash 3, the result is
      // (1*37+2)*37+3 = 1446.
      result = result * 37 + spender.hashCode()
      result = result * 37 + amount.hashCode()
      super.X = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """spender=$spender"""
    result += """amount=$amount"""
    return result.joinToString(prefix = "ERC20Approve{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: i_2<ERC20Approve> = ERC20ApproveAdapter(3,
        ERC20Approve::class, 2, null)
  }
}
