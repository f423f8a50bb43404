// Bouncy Castle's Dilithium NTT constants and reduction (package-private in bcprov) under the
// re-homed name the app's files use. q = 8380417; ZETAS are the powers of the 512th root of unity
// 1753 in bit-reversed order, in the Montgomery domain (times 2^32 mod q), centred around zero.
package app.ntt

object Util3 {
    private const val Q = 8380417
    private const val QINV = 58728449 // q^-1 mod 2^32

    @JvmField
    val ZETAS: IntArray = IntArray(256) { i ->
        val exponent = Integer.reverse(i) ushr 24
        var power = 1L
        repeat(exponent) { power = power * 1753 % Q }
        var z = ((power shl 32) % Q).toInt()
        if (z > Q / 2) z -= Q
        z
    }

    /** a * 2^-32 mod q, for |a| < 2^31 * q. */
    @JvmStatic
    fun montgomeryReduce(a: Long): Int {
        val t = (a * QINV).toInt()
        return ((a - t.toLong() * Q) ushr 32).toInt()
    }
}
