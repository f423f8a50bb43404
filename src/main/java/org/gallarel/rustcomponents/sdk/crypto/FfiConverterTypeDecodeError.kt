package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Reads the variant tag and the message; Kotlin never sends a flat error to Rust.
 */
public object FfiConverterTypeDecodeError : FfiConverterRustBuffer<DecodeException> {
    override fun read(buf: ByteBuffer): DecodeException {
        return when (buf.getInt()) {
            1 -> DecodeException.Decode(FfiConverterString.read(buf))
            2 -> DecodeException.CryptoStore(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: DecodeException): ULong {
        return 4UL
    }

    override fun write(value: DecodeException, buf: ByteBuffer) {
        when (value) {
            is DecodeException.Decode -> buf.putInt(1)
            is DecodeException.CryptoStore -> buf.putInt(2)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
