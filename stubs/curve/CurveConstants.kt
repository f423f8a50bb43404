// Bouncy Castle's ECConstants (implemented by its ECDSA signer) under the re-homed name the app's
// files use: the smallest valid scalar and the largest cofactor the fast x check is used for.
package curve

import java.math.BigInteger

interface CurveConstants {
    companion object {
        @JvmField val MIN_SCALAR: BigInteger = BigInteger.ONE
        @JvmField val MAX_COFACTOR: BigInteger = BigInteger.valueOf(4)
    }
}
