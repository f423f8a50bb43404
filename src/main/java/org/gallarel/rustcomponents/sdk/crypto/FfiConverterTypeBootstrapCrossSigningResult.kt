/*
 * Serializes a BootstrapCrossSigningResult as three nested requests laid end to end in a
 * ByteBuffer: an optional Request, then the signing-keys upload, then the signature upload. read,
 * write and allocationSize each visit the fields in this same order, so changing one of them
 * requires changing all three.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeBootstrapCrossSigningResult : FfiConverterRustBuffer<BootstrapCrossSigningResult> {
    override fun read(buf: ByteBuffer): BootstrapCrossSigningResult {
        // Kotlin evaluates constructor arguments left to right, so each read consumes the buffer
        // in field order.
        return BootstrapCrossSigningResult(
            FfiConverterOptionalTypeRequest.read(buf),
            FfiConverterTypeUploadSigningKeysRequest.read(buf),
            FfiConverterTypeSignatureUploadRequest.read(buf),
        )
    }

    override fun allocationSize(value: BootstrapCrossSigningResult) = (
            FfiConverterOptionalTypeRequest.allocationSize(value.`uploadKeysRequest`) +
            FfiConverterTypeUploadSigningKeysRequest.allocationSize(value.`uploadSigningKeysRequest`) +
            FfiConverterTypeSignatureUploadRequest.allocationSize(value.`uploadSignatureRequest`)
    )

    override fun write(value: BootstrapCrossSigningResult, buf: ByteBuffer) {
        FfiConverterOptionalTypeRequest.write(value.`uploadKeysRequest`, buf)
        FfiConverterTypeUploadSigningKeysRequest.write(value.`uploadSigningKeysRequest`, buf)
        FfiConverterTypeSignatureUploadRequest.write(value.`uploadSignatureRequest`, buf)
    }
}
