package org.gallarel.rustcomponents.sdk.crypto

/**
 * Errors of exporting the secrets bundle. A flat error: each variant carries only the message Rust formatted.
 */
sealed class SecretsBundleExportException(message: String) : kotlin.Exception(message) {
    class MissingCrossSigningKey(message: String) : SecretsBundleExportException(message)

    class MissingCrossSigningKeys(message: String) : SecretsBundleExportException(message)

    class MissingBackupVersion(message: String) : SecretsBundleExportException(message)

    class Store(message: String) : SecretsBundleExportException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SecretsBundleExportException> {
        override fun lift(error_buf: RustBuffer.ByValue): SecretsBundleExportException = FfiConverterTypeSecretsBundleExportError.lift(error_buf)
    }
}
