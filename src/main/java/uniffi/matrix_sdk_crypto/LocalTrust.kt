package uniffi.matrix_sdk_crypto

/**
 * The local trust state of a device.
 */
enum class LocalTrust {
    VERIFIED,
    BLACK_LISTED,
    IGNORED,
    UNSET;

    companion object
}
