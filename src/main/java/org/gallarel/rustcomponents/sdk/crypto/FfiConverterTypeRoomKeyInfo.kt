/*
 * Encodes RoomKeyInfo as four strings in the fixed order algorithm, roomId, senderKey, sessionId;
 * read, allocationSize and write all walk the fields in that order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRoomKeyInfo : FfiConverterRustBuffer<RoomKeyInfo> {
    override fun read(buf: ByteBuffer): RoomKeyInfo {
        // Constructor arguments are positional, so reordering these reads would silently swap
        // fields of the same String type rather than fail.
        return RoomKeyInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RoomKeyInfo) = (
            FfiConverterString.allocationSize(value.`algorithm`) +
            FfiConverterString.allocationSize(value.`roomId`) +
            FfiConverterString.allocationSize(value.`senderKey`) +
            FfiConverterString.allocationSize(value.`sessionId`)
    )

    override fun write(value: RoomKeyInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`algorithm`, buf)
        FfiConverterString.write(value.`roomId`, buf)
        FfiConverterString.write(value.`senderKey`, buf)
        FfiConverterString.write(value.`sessionId`, buf)
    }
}
