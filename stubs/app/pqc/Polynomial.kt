// Stands in for a Kyber (ML-KEM) polynomial under the re-homed name MultiAdapter's uniform sampler
// fills: its 256 coefficients.
package app.pqc

class Polynomial {
    @JvmField
    val coeffs: ShortArray = ShortArray(256)
}
