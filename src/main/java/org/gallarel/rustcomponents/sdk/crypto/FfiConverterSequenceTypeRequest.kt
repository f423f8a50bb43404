package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Encodes a list of Request values as a 4-byte count followed by each element through
 * FfiConverterTypeRequest, in list order; read rebuilds a list of exactly that length.
 */
public object FfiConverterSequenceTypeRequest : FfiConverterRustBuffer<List<Request>> {
    override fun read(buf: ByteBuffer): List<Request> {
        val len = buf.getInt()
        return List<Request>(len) {
            FfiConverterTypeRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<Request>): ULong {
        // An empty list still costs the 4-byte count.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Request>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRequest.write(it, buf)
        }
    }
}
