/*
 * Serializes ScanResult as a QrCode handle followed by an outgoing verification request, reading
 * and writing the fields in the same order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeScanResult : FfiConverterRustBuffer<ScanResult> {
    override fun read(buf: ByteBuffer): ScanResult {
        return ScanResult(
            FfiConverterTypeQrCode.read(buf),
            FfiConverterTypeOutgoingVerificationRequest.read(buf),
        )
    }

    /**
     * The buffer size is the sum of the QrCode and request sizes, computed before write runs.
     */
    override fun allocationSize(value: ScanResult) = (
            FfiConverterTypeQrCode.allocationSize(value.`qr`)
            + FfiConverterTypeOutgoingVerificationRequest.allocationSize(value.`request`)
    )

    override fun write(value: ScanResult, buf: ByteBuffer) {
        FfiConverterTypeQrCode.write(value.`qr`, buf)
        FfiConverterTypeOutgoingVerificationRequest.write(value.`request`, buf)
    }
}
