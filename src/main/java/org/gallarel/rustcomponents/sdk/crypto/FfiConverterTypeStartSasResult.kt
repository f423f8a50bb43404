/*
 * Serializes StartSasResult as a Sas handle followed by an outgoing verification request.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeStartSasResult : FfiConverterRustBuffer<StartSasResult> {
    override fun read(buf: ByteBuffer): StartSasResult {
        // Reading the Sas lifts its handle into a new Sas object before the request is decoded.
        return StartSasResult(
            FfiConverterTypeSas.read(buf),
            FfiConverterTypeOutgoingVerificationRequest.read(buf),
        )
    }

    /**
     * For example, the size is 8 bytes for the Sas handle plus the request's own size.
     */
    override fun allocationSize(value: StartSasResult) = (
            FfiConverterTypeSas.allocationSize(value.`sas`)
            + FfiConverterTypeOutgoingVerificationRequest.allocationSize(value.`request`)
    )

    override fun write(value: StartSasResult, buf: ByteBuffer) {
        FfiConverterTypeSas.write(value.`sas`, buf)
        FfiConverterTypeOutgoingVerificationRequest.write(value.`request`, buf)
    }
}
