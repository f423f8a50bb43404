/*
 * Raises room event decryption failures as five subclasses. Each holds its fields as properties
 * and builds its message from them on each read, rather than passing a message up to the
 * constructor.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * Errors of decrypting a room event.
 */
sealed class DecryptionException : kotlin.Exception() {
    class Serialization(
        val `error`: kotlin.String
    ) : DecryptionException() {
        override val message
            get() = "error=${ `error` }"
    }

    class Identifier(
        val `error`: kotlin.String
    ) : DecryptionException() {
        override val message
            get() = "error=${ `error` }"
    }

    class Megolm(
        val `error`: kotlin.String
    ) : DecryptionException() {
        override val message
            get() = "error=${ `error` }"
    }

    /**
     * Example: error "x" with no withheld code reads as "error=x, withheldCode=null".
     */
    class MissingRoomKey(
        val `error`: kotlin.String, val `withheldCode`: kotlin.String?
    ) : DecryptionException() {
        override val message
            get() = "error=${ `error` }, withheldCode=${ `withheldCode` }"
    }

    class Store(
        val `error`: kotlin.String
    ) : DecryptionException() {
        override val message
            get() = "error=${ `error` }"
    }

    /**
     * lift turns an error buffer into one of the subclasses through
     * FfiConverterTypeDecryptionError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DecryptionException> {
        override fun lift(error_buf: RustBuffer.ByValue): DecryptionException = FfiConverterTypeDecryptionError.lift(error_buf)
    }
}
