/*
 * Encodes a list of OutgoingVerificationRequest values as a 4-byte count followed by each element
 * through FfiConverterTypeOutgoingVerificationRequest, in list order; read rebuilds a list of
 * exactly that length.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOutgoingVerificationRequest : FfiConverterRustBuffer<List<OutgoingVerificationRequest>> {
    override fun read(buf: ByteBuffer): List<OutgoingVerificationRequest> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw before any element is read.
        return List<OutgoingVerificationRequest>(len) {
            FfiConverterTypeOutgoingVerificationRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<OutgoingVerificationRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeOutgoingVerificationRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OutgoingVerificationRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOutgoingVerificationRequest.write(it, buf)
        }
    }
}
