package kyber

import org.bouncycastle.crypto.digests.SHAKEDigest

/** Kyber's symmetric primitives: the matrix expansion XOF is SHAKE-128 (Bouncy Castle). */
class Symmetric {
    @JvmField val xof = SHAKEDigest(128)
}
