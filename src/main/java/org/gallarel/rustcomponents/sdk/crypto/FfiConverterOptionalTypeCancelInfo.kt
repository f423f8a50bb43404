/*
 * Encodes an optional CancelInfo as a one-byte tag, 0 for null and 1 for present, followed when
 * present by the FfiConverterTypeCancelInfo encoding; any nonzero tag reads as present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCancelInfo : FfiConverterRustBuffer<CancelInfo?> {
    override fun read(buf: ByteBuffer): CancelInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCancelInfo.read(buf)
    }

    override fun allocationSize(value: CancelInfo?): ULong {
        if (value == null) {
            // Null needs only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCancelInfo.allocationSize(value)
        }
    }

    override fun write(value: CancelInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCancelInfo.write(value, buf)
        }
    }
}
