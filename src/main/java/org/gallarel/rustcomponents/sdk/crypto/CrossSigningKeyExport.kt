package org.gallarel.rustcomponents.sdk.crypto

/**
 * The private cross-signing keys, unpadded base64.
 */
data class CrossSigningKeyExport (
    var `masterKey`: kotlin.String?,
    var `selfSigningKey`: kotlin.String?,
    var `userSigningKey`: kotlin.String?,
) {
    companion object
}
