// Bouncy Castle's Nat (bcprov, served) under the re-homed name the app's files use.
package common

import java.math.BigInteger
import org.bouncycastle.math.raw.Nat

object NatArrays {
    @JvmStatic fun fromBigInteger(bits: Int, x: BigInteger): IntArray = Nat.fromBigInteger(bits, x)
    @JvmStatic fun toBigInteger(x: IntArray, len: Int): BigInteger = Nat.toBigInteger(len, x)
}
