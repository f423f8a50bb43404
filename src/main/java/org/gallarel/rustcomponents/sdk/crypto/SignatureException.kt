package org.gallarel.rustcomponents.sdk.crypto

/**
 * Errors of signing a device or identity. A flat error: each variant carries only the message Rust formatted.
 */
sealed class SignatureException(message: String) : kotlin.Exception(message) {
    class Signature(message: String) : SignatureException(message)

    class Identifier(message: String) : SignatureException(message)

    class CryptoStore(message: String) : SignatureException(message)

    class UnknownDevice(message: String) : SignatureException(message)

    class UnknownUserIdentity(message: String) : SignatureException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SignatureException> {
        override fun lift(error_buf: RustBuffer.ByValue): SignatureException = FfiConverterTypeSignatureError.lift(error_buf)
    }
}
