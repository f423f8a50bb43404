package org.gallarel.rustcomponents.sdk.crypto

/**
 * Errors of decoding a backup key. A flat error: each variant carries only the message Rust formatted.
 */
sealed class DecodeException(message: String) : kotlin.Exception(message) {
    class Decode(message: String) : DecodeException(message)

    class CryptoStore(message: String) : DecodeException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DecodeException> {
        override fun lift(error_buf: RustBuffer.ByValue): DecodeException = FfiConverterTypeDecodeError.lift(error_buf)
    }
}
