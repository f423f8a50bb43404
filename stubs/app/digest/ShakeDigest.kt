// Bouncy Castle's SHAKE digest (bcprov, served) under the re-homed name the app's files use (the
// Kyber sampler's PRF, SHAKE-256): every member hands on to SHAKEDigest.
package app.digest

import org.bouncycastle.crypto.digests.SHAKEDigest

class ShakeDigest(bitLength: Int = 256) {
    private val digest = SHAKEDigest(bitLength)

    fun update(input: ByteArray, offset: Int, length: Int) = digest.update(input, offset, length)
    fun updateByte(b: Byte) = digest.update(b)
    fun output(out: ByteArray, offset: Int, length: Int) {
        digest.doFinal(out, offset, length)
    }
}
