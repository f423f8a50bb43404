/*
 * Encodes the three optional cross-signing key strings of a CrossSigningKeyExport in the fixed
 * order masterKey, selfSigningKey, userSigningKey. Each of them may be null independently of the
 * others.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeCrossSigningKeyExport : FfiConverterRustBuffer<CrossSigningKeyExport> {
    override fun read(buf: ByteBuffer): CrossSigningKeyExport {
        // All three reads use the same converter, so only position tells the keys apart. The order
        // here must match the order in write.
        return CrossSigningKeyExport(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: CrossSigningKeyExport) = (
            FfiConverterOptionalString.allocationSize(value.`masterKey`) +
            FfiConverterOptionalString.allocationSize(value.`selfSigningKey`) +
            FfiConverterOptionalString.allocationSize(value.`userSigningKey`)
    )

    override fun write(value: CrossSigningKeyExport, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`masterKey`, buf)
        FfiConverterOptionalString.write(value.`selfSigningKey`, buf)
        FfiConverterOptionalString.write(value.`userSigningKey`, buf)
    }
}
