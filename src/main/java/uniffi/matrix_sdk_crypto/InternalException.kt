package uniffi.matrix_sdk_crypto

/**
 * A failure inside the binding itself or an unexpected error (panic) on the Rust side.
 */
class InternalException(message: String) : kotlin.Exception(message)
