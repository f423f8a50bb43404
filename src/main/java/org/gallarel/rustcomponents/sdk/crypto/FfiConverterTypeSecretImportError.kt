package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Reads the variant tag and the message; Kotlin never sends a flat error to Rust.
 */
public object FfiConverterTypeSecretImportError : FfiConverterRustBuffer<SecretImportException> {
    override fun read(buf: ByteBuffer): SecretImportException {
        return when (buf.getInt()) {
            1 -> SecretImportException.CryptoStore(FfiConverterString.read(buf))
            2 -> SecretImportException.Import(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SecretImportException): ULong {
        return 4UL
    }

    override fun write(value: SecretImportException, buf: ByteBuffer) {
        when (value) {
            is SecretImportException.CryptoStore -> buf.putInt(1)
            is SecretImportException.Import -> buf.putInt(2)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
