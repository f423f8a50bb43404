/*
 * Encodes an optional Verification as a one-byte tag, 0 for null and 1 for present, followed when
 * present by the FfiConverterTypeVerification encoding; read treats any nonzero tag as present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeVerification : FfiConverterRustBuffer<Verification?> {
    override fun read(buf: ByteBuffer): Verification? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeVerification.read(buf)
    }

    override fun allocationSize(value: Verification?): ULong {
        if (value == null) {
            // Null costs only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeVerification.allocationSize(value)
        }
    }

    override fun write(value: Verification?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVerification.write(value, buf)
        }
    }
}
