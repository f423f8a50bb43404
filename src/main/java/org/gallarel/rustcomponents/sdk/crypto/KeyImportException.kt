package org.gallarel.rustcomponents.sdk.crypto

/**
 * Errors of a room key import. A flat error: each variant carries only the message Rust formatted.
 */
sealed class KeyImportException(message: String) : kotlin.Exception(message) {
    class Export(message: String) : KeyImportException(message)

    class CryptoStore(message: String) : KeyImportException(message)

    class Json(message: String) : KeyImportException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<KeyImportException> {
        override fun lift(error_buf: RustBuffer.ByValue): KeyImportException = FfiConverterTypeKeyImportError.lift(error_buf)
    }
}
