/*
 * Raises the crypto store's failures as one of seven subclasses, each holding only the message
 * text it was built with.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * The crypto store's errors. A flat error: each variant carries only the message Rust formatted.
 */
sealed class CryptoStoreException(message: String) : kotlin.Exception(message) {
    class OpenStore(message: String) : CryptoStoreException(message)

    class CryptoStore(message: String) : CryptoStoreException(message)

    class OlmException(message: String) : CryptoStoreException(message)

    class Serialization(message: String) : CryptoStoreException(message)

    class Identifier(message: String) : CryptoStoreException(message)

    class InvalidUserId(message: String) : CryptoStoreException(message)

    class DehydrationException(message: String) : CryptoStoreException(message)

    /**
     * The companion is this type's UniffiRustCallStatusErrorHandler. lift hands the error buffer
     * to FfiConverterTypeCryptoStoreError, which chooses the subclass.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CryptoStoreException> {
        override fun lift(error_buf: RustBuffer.ByValue): CryptoStoreException = FfiConverterTypeCryptoStoreError.lift(error_buf)
    }
}
