/*
 * Decodes SignatureException from a 4-byte variant tag and a message string, and writes back only
 * the tag.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Reads the variant tag and the message; Kotlin never sends a flat error to Rust.
 */
public object FfiConverterTypeSignatureError : FfiConverterRustBuffer<SignatureException> {
    override fun read(buf: ByteBuffer): SignatureException {
        // Tags 1 through 5 pick Signature, Identifier, CryptoStore, UnknownDevice or
        // UnknownUserIdentity, each reading one string; any other value throws.
        return when (buf.getInt()) {
            1 -> SignatureException.Signature(FfiConverterString.read(buf))
            2 -> SignatureException.Identifier(FfiConverterString.read(buf))
            3 -> SignatureException.CryptoStore(FfiConverterString.read(buf))
            4 -> SignatureException.UnknownDevice(FfiConverterString.read(buf))
            5 -> SignatureException.UnknownUserIdentity(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size counts only the tag, because write emits no message.
     */
    override fun allocationSize(value: SignatureException): ULong {
        return 4UL
    }

    /**
     * Keep this numbering in step with read: tag 4 here must still mean UnknownDevice there.
     */
    override fun write(value: SignatureException, buf: ByteBuffer) {
        when (value) {
            is SignatureException.Signature -> buf.putInt(1)
            is SignatureException.Identifier -> buf.putInt(2)
            is SignatureException.CryptoStore -> buf.putInt(3)
            is SignatureException.UnknownDevice -> buf.putInt(4)
            is SignatureException.UnknownUserIdentity -> buf.putInt(5)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
