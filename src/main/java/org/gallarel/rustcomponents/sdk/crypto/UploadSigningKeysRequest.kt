package org.gallarel.rustcomponents.sdk.crypto

/**
 * The request uploading the public cross-signing keys.
 */
data class UploadSigningKeysRequest (
    var `masterKey`: kotlin.String,
    var `selfSigningKey`: kotlin.String,
    var `userSigningKey`: kotlin.String,
) {
    companion object
}
