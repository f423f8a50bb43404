/*
 * Encodes a ConfirmVerificationResult as a sequence of outgoing verification requests followed by
 * an optional signature upload request.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeConfirmVerificationResult : FfiConverterRustBuffer<ConfirmVerificationResult> {
    override fun read(buf: ByteBuffer): ConfirmVerificationResult {
        return ConfirmVerificationResult(
            FfiConverterSequenceTypeOutgoingVerificationRequest.read(buf),
            FfiConverterOptionalTypeSignatureUploadRequest.read(buf),
        )
    }

    /**
     * Sums the two field sizes using the same converters that write uses, so the total matches the
     * bytes write emits.
     */
    override fun allocationSize(value: ConfirmVerificationResult) = (
            FfiConverterSequenceTypeOutgoingVerificationRequest.allocationSize(value.`requests`)
            + FfiConverterOptionalTypeSignatureUploadRequest.allocationSize(value.`signatureRequest`)
    )

    override fun write(value: ConfirmVerificationResult, buf: ByteBuffer) {
        // requests must precede signatureRequest, because read consumes them in that order.
        FfiConverterSequenceTypeOutgoingVerificationRequest.write(value.`requests`, buf)
        FfiConverterOptionalTypeSignatureUploadRequest.write(value.`signatureRequest`, buf)
    }
}
