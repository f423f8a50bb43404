/*
 * Serializes a RequestVerificationResult as its verification request handle followed by its
 * outgoing request, handing each field to that field's converter.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRequestVerificationResult : FfiConverterRustBuffer<RequestVerificationResult> {
    override fun read(buf: ByteBuffer): RequestVerificationResult {
        // Fields are read in the same order that write emits them; swapping them would misread the
        // buffer.
        return RequestVerificationResult(
            FfiConverterTypeVerificationRequest.read(buf),
            FfiConverterTypeOutgoingVerificationRequest.read(buf),
        )
    }

    /**
     * The total size is the sum of both field sizes, so the buffer can be sized before write runs.
     */
    override fun allocationSize(value: RequestVerificationResult) = (
            FfiConverterTypeVerificationRequest.allocationSize(value.`verification`) +
            FfiConverterTypeOutgoingVerificationRequest.allocationSize(value.`request`)
    )

    override fun write(value: RequestVerificationResult, buf: ByteBuffer) {
        FfiConverterTypeVerificationRequest.write(value.`verification`, buf)
        FfiConverterTypeOutgoingVerificationRequest.write(value.`request`, buf)
    }
}
