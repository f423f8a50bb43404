/*
 * Encodes RoomKeyCounts as two consecutive Long values, total then backedUp, and decodes them in
 * the same order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRoomKeyCounts : FfiConverterRustBuffer<RoomKeyCounts> {
    override fun read(buf: ByteBuffer): RoomKeyCounts {
        // The first Long becomes total and the second backedUp, so this positional order must
        // match write.
        return RoomKeyCounts(
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: RoomKeyCounts) = (
            FfiConverterLong.allocationSize(value.`total`) +
            FfiConverterLong.allocationSize(value.`backedUp`)
    )

    override fun write(value: RoomKeyCounts, buf: ByteBuffer) {
        FfiConverterLong.write(value.`total`, buf)
        FfiConverterLong.write(value.`backedUp`, buf)
    }
}
