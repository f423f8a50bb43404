/*
 * Serializes a list of headers as a 4-byte item count followed by each header in list order, each
 * a pair of length-prefixed strings.
 */
package uniffi.livekit_net

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHeader : FfiConverterRustBuffer<List<Header>> {
    override fun read(buf: ByteBuffer): List<Header> {
        // The count is of headers, not bytes; each header reads its own lengths.
        val len = buf.getInt()
        return List<Header>(len) {
            FfiConverterTypeHeader.read(buf)
        }
    }

    override fun allocationSize(value: List<Header>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHeader.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Header>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeHeader.write(it, buf)
        }
    }
}
