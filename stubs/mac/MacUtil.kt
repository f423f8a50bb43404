// Tink's Poly1305 under the re-homed name CryptoDecoderFactory calls; hands on to Tink's own.
package mac

object MacUtil {
    @JvmStatic
    fun compute(key: ByteArray, data: ByteArray): ByteArray =
        com.google.crypto.tink.aead.internal.Poly1305.computeMac(key, data)
}
