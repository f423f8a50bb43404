/*
 * Encodes an optional VerificationRequest as a one-byte tag, 0 for null and 1 for present,
 * followed when present by the FfiConverterTypeVerificationRequest encoding; read treats any
 * nonzero tag as present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeVerificationRequest : FfiConverterRustBuffer<VerificationRequest?> {
    override fun read(buf: ByteBuffer): VerificationRequest? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeVerificationRequest.read(buf)
    }

    override fun allocationSize(value: VerificationRequest?): ULong {
        if (value == null) {
            // A null value takes only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeVerificationRequest.allocationSize(value)
        }
    }

    override fun write(value: VerificationRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVerificationRequest.write(value, buf)
        }
    }
}
