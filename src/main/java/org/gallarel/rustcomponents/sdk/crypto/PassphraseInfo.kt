package org.gallarel.rustcomponents.sdk.crypto

/**
 * How a backup key was derived from a passphrase.
 */
data class PassphraseInfo (
    var `privateKeySalt`: kotlin.String,
    var `privateKeyIterations`: kotlin.Int,
) {
    companion object
}
