/*
 * DecryptionSettings has no framing of its own, so its size and bytes are exactly those of its
 * single TrustRequirement field.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDecryptionSettings : FfiConverterRustBuffer<DecryptionSettings> {
    override fun read(buf: ByteBuffer): DecryptionSettings {
        // Reads, writes and sizes must visit fields in the same order, in case any are added.
        return DecryptionSettings(
            FfiConverterTypeTrustRequirement.read(buf),
        )
    }

    override fun allocationSize(value: DecryptionSettings) = (
            FfiConverterTypeTrustRequirement.allocationSize(value.`senderDeviceTrustRequirement`)
    )

    override fun write(value: DecryptionSettings, buf: ByteBuffer) {
        FfiConverterTypeTrustRequirement.write(value.`senderDeviceTrustRequirement`, buf)
    }
}
