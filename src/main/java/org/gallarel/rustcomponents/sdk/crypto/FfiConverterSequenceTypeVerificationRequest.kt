package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Encodes a list of VerificationRequest values as a 4-byte count followed by each element through
 * FfiConverterTypeVerificationRequest, in list order; read rebuilds a list of exactly that length.
 */
public object FfiConverterSequenceTypeVerificationRequest : FfiConverterRustBuffer<List<VerificationRequest>> {
    override fun read(buf: ByteBuffer): List<VerificationRequest> {
        val len = buf.getInt()
        return List<VerificationRequest>(len) {
            FfiConverterTypeVerificationRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<VerificationRequest>): ULong {
        // An empty list still costs the 4-byte count, with no item bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeVerificationRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<VerificationRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeVerificationRequest.write(it, buf)
        }
    }
}
