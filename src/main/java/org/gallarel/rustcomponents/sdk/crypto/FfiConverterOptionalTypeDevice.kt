/*
 * Encodes an optional Device as a one-byte tag, 0 for null and 1 for present, followed when
 * present by the FfiConverterTypeDevice encoding; any nonzero tag reads as present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDevice : FfiConverterRustBuffer<Device?> {
    override fun read(buf: ByteBuffer): Device? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDevice.read(buf)
    }

    override fun allocationSize(value: Device?): ULong {
        if (value == null) {
            // Null needs only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDevice.allocationSize(value)
        }
    }

    override fun write(value: Device?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDevice.write(value, buf)
        }
    }
}
