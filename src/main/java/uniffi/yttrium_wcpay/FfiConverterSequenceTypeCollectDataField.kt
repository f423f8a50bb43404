/*
 * Converts lists of CollectDataField to and from a buffer: write puts the size as an Int and then
 * each field, and read takes the count and then reads that many fields.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCollectDataField: FfiConverterRustBuffer<List<CollectDataField>> {
    override fun read(buf: ByteBuffer): List<CollectDataField> {
        val len = buf.getInt()
        return List<CollectDataField>(len) {
            FfiConverterTypeCollectDataField.read(buf)
        }
    }

    override fun allocationSize(value: List<CollectDataField>): ULong {
        val sizeForLength = 4UL
        // For two fields of 10 and 15 bytes, the result is 4 + 10 + 15 = 29.
        val sizeForItems = value.map { FfiConverterTypeCollectDataField.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CollectDataField>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCollectDataField.write(it, buf)
        }
    }
}
