package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Encodes a list of RoomKeyInfo values as a 4-byte count followed by each element through
 * FfiConverterTypeRoomKeyInfo, in list order; read rebuilds a list of exactly that length.
 */
public object FfiConverterSequenceTypeRoomKeyInfo : FfiConverterRustBuffer<List<RoomKeyInfo>> {
    override fun read(buf: ByteBuffer): List<RoomKeyInfo> {
        val len = buf.getInt()
        return List<RoomKeyInfo>(len) {
            FfiConverterTypeRoomKeyInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomKeyInfo>): ULong {
        // An empty list still costs the 4-byte count.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRoomKeyInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomKeyInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRoomKeyInfo.write(it, buf)
        }
    }
}
