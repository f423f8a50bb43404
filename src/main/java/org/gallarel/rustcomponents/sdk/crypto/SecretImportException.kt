package org.gallarel.rustcomponents.sdk.crypto

/**
 * Errors of a secret import. A flat error: each variant carries only the message Rust formatted.
 */
sealed class SecretImportException(message: String) : kotlin.Exception(message) {
    class CryptoStore(message: String) : SecretImportException(message)

    class Import(message: String) : SecretImportException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SecretImportException> {
        override fun lift(error_buf: RustBuffer.ByValue): SecretImportException = FfiConverterTypeSecretImportError.lift(error_buf)
    }
}
