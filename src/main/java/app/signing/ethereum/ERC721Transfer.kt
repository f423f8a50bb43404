/*
 * Holds an ERC-721 transfer as from and to strings and a tokenId g_2, passing unknownFields and
 * ADAPTER to the f_2 base. equals checks b() before the fields and hashCode folds b() in first, so
 * equal objects hash alike. toString shows the token under the label token_id, not tokenId.
 */
package app.signing.ethereum

import app.codec.primitive.f_2
import app.codec.primitive.i_2
import bytes.io.g_2

public class ERC721Transfer(
  @JvmField public val from: String,
  @JvmField public val to: String,
  @JvmField public val tokenId: g_2,
  unknownFields: g_2,
) : f_2<ERC721Transfer, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ERC721Transfer) return false
    if (b() != other.b()) return false
    return from == other.from &&
        to == other.to &&
        tokenId == other.tokenId
  }

  override fun hashCode(): Int {
    // X caches the hash; 0 means it has not been computed yet
    var result = super.X
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + from.hashCode()
      result = result * 37 + to.hashCode()
      result = result * 37 + tokenId.hashCode()
      // The three fields fold as ((h0*37+h1)*37+h2)*37+h3, where h0 is b().hashCode(), and Int
      // overflow wraps.
      super.X = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """from=$from"""
    result += """to=$to"""
    result += """token_id=$tokenId"""
    return result.joinToString(prefix = "ERC721Transfer{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: i_2<ERC721Transfer> = ERC721TransferAdapter(3,
        ERC721Transfer::class, 2, null)
  }
}
