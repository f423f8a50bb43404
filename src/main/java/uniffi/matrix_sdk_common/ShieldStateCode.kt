package uniffi.matrix_sdk_common

/**
 * Why a shield is shown on a decrypted event.
 */
enum class ShieldStateCode {
    AUTHENTICITY_NOT_GUARANTEED,
    UNKNOWN_DEVICE,
    UNSIGNED_DEVICE,
    UNVERIFIED_IDENTITY,
    SENT_IN_CLEAR,
    VERIFICATION_VIOLATION;

    companion object
}
