// Bouncy Castle's ECConstants values under the re-homed name the app's files use.
package bigints

import java.math.BigInteger

object BigIntegerValues {
    @JvmField val ZERO: BigInteger = BigInteger.ZERO
    @JvmField val ONE: BigInteger = BigInteger.ONE
}
