/*
 * Serializes UploadSigningKeysRequest as three strings: masterKey, selfSigningKey, then
 * userSigningKey.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeUploadSigningKeysRequest : FfiConverterRustBuffer<UploadSigningKeysRequest> {
    override fun read(buf: ByteBuffer): UploadSigningKeysRequest {
        // All three fields are Strings, so any mismatch between this read order and write would
        // swap keys without raising an error.
        return UploadSigningKeysRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the three string sizes, computed by the same converter that write
     * uses.
     */
    override fun allocationSize(value: UploadSigningKeysRequest) = (
            FfiConverterString.allocationSize(value.`masterKey`) +
            FfiConverterString.allocationSize(value.`selfSigningKey`) +
            FfiConverterString.allocationSize(value.`userSigningKey`)
    )

    override fun write(value: UploadSigningKeysRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`masterKey`, buf)
        FfiConverterString.write(value.`selfSigningKey`, buf)
        FfiConverterString.write(value.`userSigningKey`, buf)
    }
}
