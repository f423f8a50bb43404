package uniffi.matrix_sdk_crypto

/**
 * The trust a sender's device needs for its events to be decrypted.
 */
enum class TrustRequirement {
    UNTRUSTED,
    CROSS_SIGNED_OR_LEGACY,
    CROSS_SIGNED;

    companion object
}
