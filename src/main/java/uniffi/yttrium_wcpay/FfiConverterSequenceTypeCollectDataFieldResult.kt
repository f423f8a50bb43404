/*
 * Encodes a list of CollectDataFieldResult values to a RustBuffer byte stream and back, as a
 * 4-byte element count followed by each element in order, with every element handled by
 * FfiConverterTypeCollectDataFieldResult.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeCollectDataFieldResult: FfiConverterRustBuffer<List<CollectDataFieldResult>> {
    override fun read(buf: ByteBuffer): List<CollectDataFieldResult> {
        // A negative count makes List construction throw, and a zero count yields an empty list.
        val len = buf.getInt()
        return List<CollectDataFieldResult>(len) {
            FfiConverterTypeCollectDataFieldResult.read(buf)
        }
    }

    override fun allocationSize(value: List<CollectDataFieldResult>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCollectDataFieldResult.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CollectDataFieldResult>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCollectDataFieldResult.write(it, buf)
        }
    }
}
