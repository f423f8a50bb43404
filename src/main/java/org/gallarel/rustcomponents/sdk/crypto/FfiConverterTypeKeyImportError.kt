package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Reads the variant tag and the message; Kotlin never sends a flat error to Rust.
 */
public object FfiConverterTypeKeyImportError : FfiConverterRustBuffer<KeyImportException> {
    override fun read(buf: ByteBuffer): KeyImportException {
        return when (buf.getInt()) {
            1 -> KeyImportException.Export(FfiConverterString.read(buf))
            2 -> KeyImportException.CryptoStore(FfiConverterString.read(buf))
            3 -> KeyImportException.Json(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: KeyImportException): ULong {
        return 4UL
    }

    override fun write(value: KeyImportException, buf: ByteBuffer) {
        when (value) {
            is KeyImportException.Export -> buf.putInt(1)
            is KeyImportException.CryptoStore -> buf.putInt(2)
            is KeyImportException.Json -> buf.putInt(3)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
