/*
 * Holds an ERC-20 transfer as a recipient string, to, and an amount g_2, passing unknownFields and
 * ADAPTER to the f_2 base. ERC20TransferAdapter builds it in c and reads it back in i, e and f.
 */
package app.signing.ethereum

import app.codec.primitive.f_2
import app.codec.primitive.i_2
import bytes.io.g_2

public class ERC20Transfer(
  @JvmField public val to: String,
  @JvmField public val amount: g_2,
  unknownFields: g_2,
) : f_2<ERC20Transfer, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ERC20Transfer) return false
    if (b() != other.b()) return false
    return to == other.to &&
        amount == other.amount
  }

  override fun hashCode(): Int {
    // X caches the hash; 0 means it has not been computed yet
    var result = super.X
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + to.hashCode()
      result = result * 37 + amount.hashCode()
      // A hash that comes out as 0 is stored as 0, so it is recomputed on every call.
      super.X = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """to=$to"""
    result += """amount=$amount"""
    return result.joinToString(prefix = "ERC20Transfer{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: i_2<ERC20Transfer> = ERC20TransferAdapter(3,
        ERC20Transfer::class, 2, null)
  }
}
