/*
 * Holds one batched call as an address string and two g_2 values, amount and payload, and passes
 * unknownFields and ADAPTER to the f_2 base. hashCode covers exactly what equals compares, which
 * is b() and the three fields, so equal calls hash alike. toString lists the three fields but
 * leaves out b().
 */
package app.signing.ethereum

import app.codec.primitive.f_2
import app.codec.primitive.i_2
import bytes.io.g_2

public class BatchedCall(
  @JvmField public val address: String,
  @JvmField public val amount: g_2,
  @JvmField public val payload: g_2,
  unknownFields: g_2,
) : f_2<BatchedCall, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchedCall) return false
    if (b() != other.b()) return false
    return address == other.address &&
        amount == other.amount &&
        payload == other.payload
  }

  override fun hashCode(): Int {
    // X caches the hash; 0 means it has not been computed yet
    var result = super.X
    if (result == 0) {
      result = b().hashCode()
      // Example: with b().hashCode() 1 and field hashes 2, 3 and 4 this gives ((1*37+2)*37+3)*37+4
      // = 53506, and Int overflow wraps silently. A hash that comes out as 0 is stored as 0, so it
      // is recomputed on every call.
      result = result * 37 + address.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + payload.hashCode()
      super.X = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """address=$address"""
    result += """amount=$amount"""
    result += """payload=$payload"""
    return result.joinToString(prefix = "BatchedCall{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: i_2<BatchedCall> = BatchedCallAdapter(3,
        BatchedCall::class, 2, null)
  }
}
