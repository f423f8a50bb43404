/*
 * Encodes the Verification sealed type as a 4-byte tag followed by one object handle: 1 for SasV1,
 * which carries a Sas, and 2 for QrCodeV1, which carries a QrCode.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeVerification : FfiConverterRustBuffer<Verification> {
    override fun read(buf: ByteBuffer): Verification {
        // Any tag other than 1 or 2 throws before anything further is read.
        return when (buf.getInt()) {
            1 -> Verification.SasV1(
                FfiConverterTypeSas.read(buf),
            )
            2 -> Verification.QrCodeV1(
                FfiConverterTypeQrCode.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * SasV1 takes 4 bytes for the tag plus 8 for the Sas handle, per
     * FfiConverterTypeSas.allocationSize, so 12 bytes in all.
     */
    override fun allocationSize(value: Verification) = when (value) {
        is Verification.SasV1 -> (
            4UL
            + FfiConverterTypeSas.allocationSize(value.`sas`)
        )
        is Verification.QrCodeV1 -> (
            4UL
            + FfiConverterTypeQrCode.allocationSize(value.`qrcode`)
        )
    }

    /**
     * Writing lowers the wrapped object, which places a cloned handle in the buffer.
     */
    override fun write(value: Verification, buf: ByteBuffer) {
        when (value) {
            is Verification.SasV1 -> {
                buf.putInt(1)
                FfiConverterTypeSas.write(value.`sas`, buf)
                Unit
            }
            is Verification.QrCodeV1 -> {
                buf.putInt(2)
                FfiConverterTypeQrCode.write(value.`qrcode`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
