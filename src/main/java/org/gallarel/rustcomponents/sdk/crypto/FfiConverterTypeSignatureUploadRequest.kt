/*
 * Serializes SignatureUploadRequest as its single body string, so its encoded size is exactly that
 * string's size.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureUploadRequest : FfiConverterRustBuffer<SignatureUploadRequest> {
    override fun read(buf: ByteBuffer): SignatureUploadRequest {
        return SignatureUploadRequest(
            FfiConverterString.read(buf),
        )
    }

    /**
     * No tag or length of its own is added around the body.
     */
    override fun allocationSize(value: SignatureUploadRequest) = (
            FfiConverterString.allocationSize(value.`body`)
    )

    override fun write(value: SignatureUploadRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
    }
}
