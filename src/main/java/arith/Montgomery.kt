package arith

/** Montgomery reduction modulo Kyber's q = 3329 (R = 2^16). */
object Montgomery {
    private const val Q = 3329
    private const val QINV = 62209 // q^-1 mod 2^16

    /** a * 2^-16 mod q, for |a| < q * 2^15. */
    @JvmStatic
    fun reduce(a: Long): Int {
        val u = (a * QINV).toShort().toInt()
        return ((a - u.toLong() * Q) shr 16).toInt()
    }
}
