/*
 * Holds optional key algorithm and public key info alongside encoded key bytes.
 */
package app.call

import crypto.KeyAlgorithm
import keyinfo.PublicKeyInfo

class KeyMaterial(
    val algorithm: KeyAlgorithm?,
    val publicKeyInfo: PublicKeyInfo?,
    val encoded: ByteArray,
)
