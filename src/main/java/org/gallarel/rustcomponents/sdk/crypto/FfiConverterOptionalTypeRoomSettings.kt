/*
 * Encodes an optional RoomSettings as a one-byte tag, 0 for null and 1 for present, followed when
 * present by the FfiConverterTypeRoomSettings encoding; read treats any nonzero tag as present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomSettings : FfiConverterRustBuffer<RoomSettings?> {
    override fun read(buf: ByteBuffer): RoomSettings? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomSettings.read(buf)
    }

    override fun allocationSize(value: RoomSettings?): ULong {
        if (value == null) {
            // Null costs only the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRoomSettings.allocationSize(value)
        }
    }

    override fun write(value: RoomSettings?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomSettings.write(value, buf)
        }
    }
}
