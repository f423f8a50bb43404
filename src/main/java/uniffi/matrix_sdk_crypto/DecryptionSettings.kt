package uniffi.matrix_sdk_crypto

/**
 * Settings for decrypting room events.
 */
data class DecryptionSettings (
    var `senderDeviceTrustRequirement`: TrustRequirement,
) {
    companion object
}
