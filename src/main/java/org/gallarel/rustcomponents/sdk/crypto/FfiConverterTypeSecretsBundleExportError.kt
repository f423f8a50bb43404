/*
 * Decodes SecretsBundleExportException from a 4-byte variant tag followed by a message string, and
 * encodes only the tag in the other direction.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Reads the variant tag and the message; Kotlin never sends a flat error to Rust.
 */
public object FfiConverterTypeSecretsBundleExportError : FfiConverterRustBuffer<SecretsBundleExportException> {
    override fun read(buf: ByteBuffer): SecretsBundleExportException {
        // Tags 1 to 4 each select one variant and consume one string; any other tag throws, and
        // the message is left unread.
        return when (buf.getInt()) {
            1 -> SecretsBundleExportException.MissingCrossSigningKey(FfiConverterString.read(buf))
            2 -> SecretsBundleExportException.MissingCrossSigningKeys(FfiConverterString.read(buf))
            3 -> SecretsBundleExportException.MissingBackupVersion(FfiConverterString.read(buf))
            4 -> SecretsBundleExportException.Store(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Only the 4-byte tag is counted, matching write, which writes no message.
     */
    override fun allocationSize(value: SecretsBundleExportException): ULong {
        return 4UL
    }

    /**
     * The tag numbers here must match those in read, or a round trip yields the wrong variant.
     */
    override fun write(value: SecretsBundleExportException, buf: ByteBuffer) {
        when (value) {
            is SecretsBundleExportException.MissingCrossSigningKey -> buf.putInt(1)
            is SecretsBundleExportException.MissingCrossSigningKeys -> buf.putInt(2)
            is SecretsBundleExportException.MissingBackupVersion -> buf.putInt(3)
            is SecretsBundleExportException.Store -> buf.putInt(4)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
