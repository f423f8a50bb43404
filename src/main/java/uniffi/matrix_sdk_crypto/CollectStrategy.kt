package uniffi.matrix_sdk_crypto

/**
 * Strategy to collect the devices that should receive room keys.
 */
enum class CollectStrategy {
    ALL_DEVICES,
    ERROR_ON_VERIFIED_USER_PROBLEM,
    IDENTITY_BASED_STRATEGY,
    ONLY_TRUSTED_DEVICES;

    companion object
}
