package uniffi.matrix_sdk_crypto

/**
 * The result of checking one signature.
 */
enum class SignatureState {
    MISSING,
    INVALID,
    VALID_BUT_NOT_TRUSTED,
    VALID_AND_TRUSTED;

    companion object
}
