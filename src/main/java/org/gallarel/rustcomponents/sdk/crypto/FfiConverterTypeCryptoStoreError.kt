/*
 * Converts CryptoStoreException to and from a tagged ByteBuffer form. read takes a 4-byte variant
 * tag plus a message string, while write and allocationSize deal only with the tag.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Reads the variant tag and the message; Kotlin never sends a flat error to Rust.
 */
public object FfiConverterTypeCryptoStoreError : FfiConverterRustBuffer<CryptoStoreException> {
    override fun read(buf: ByteBuffer): CryptoStoreException {
        // Reads a 4-byte tag, then one string, and builds the matching variant. Tags outside 1
        // through 7 throw a RuntimeException without reading a message.
        return when (buf.getInt()) {
            1 -> CryptoStoreException.OpenStore(FfiConverterString.read(buf))
            2 -> CryptoStoreException.CryptoStore(FfiConverterString.read(buf))
            3 -> CryptoStoreException.OlmException(FfiConverterString.read(buf))
            4 -> CryptoStoreException.Serialization(FfiConverterString.read(buf))
            5 -> CryptoStoreException.Identifier(FfiConverterString.read(buf))
            6 -> CryptoStoreException.InvalidUserId(FfiConverterString.read(buf))
            7 -> CryptoStoreException.DehydrationException(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Counts only the 4-byte tag, which is all that write puts into the buffer.
     */
    override fun allocationSize(value: CryptoStoreException): ULong {
        return 4UL
    }

    override fun write(value: CryptoStoreException, buf: ByteBuffer) {
        // Tag numbers here must stay equal to the ones read accepts; for example, InvalidUserId is
        // 6 in both.
        when (value) {
            is CryptoStoreException.OpenStore -> buf.putInt(1)
            is CryptoStoreException.CryptoStore -> buf.putInt(2)
            is CryptoStoreException.OlmException -> buf.putInt(3)
            is CryptoStoreException.Serialization -> buf.putInt(4)
            is CryptoStoreException.Identifier -> buf.putInt(5)
            is CryptoStoreException.InvalidUserId -> buf.putInt(6)
            is CryptoStoreException.DehydrationException -> buf.putInt(7)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
