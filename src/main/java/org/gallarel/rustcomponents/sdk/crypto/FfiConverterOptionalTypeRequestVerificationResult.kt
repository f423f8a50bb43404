/*
 * Encodes an optional RequestVerificationResult as a one-byte tag, 0 for null and 1 for present,
 * followed when present by the FfiConverterTypeRequestVerificationResult encoding; read treats any
 * nonzero tag as present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRequestVerificationResult : FfiConverterRustBuffer<RequestVerificationResult?> {
    override fun read(buf: ByteBuffer): RequestVerificationResult? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRequestVerificationResult.read(buf)
    }

    override fun allocationSize(value: RequestVerificationResult?): ULong {
        if (value == null) {
            // A null value costs only the single tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRequestVerificationResult.allocationSize(value)
        }
    }

    override fun write(value: RequestVerificationResult?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRequestVerificationResult.write(value, buf)
        }
    }
}
