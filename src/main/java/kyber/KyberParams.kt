package kyber

/** Kyber parameters as the matrix code reads them: k polynomials per vector, k vectors per matrix. */
class KyberParams(@JvmField val k: Int) {
    val vectorCount: Int get() = k
    val polyCount: Int get() = k
}
