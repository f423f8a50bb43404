/*
 * Encodes each CollectDataFieldType constant as a four-byte Int equal to its ordinal plus one, and
 * decodes it back the same way.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterTypeCollectDataFieldType: FfiConverterRustBuffer<CollectDataFieldType> {
    override fun read(buf: ByteBuffer): CollectDataFieldType {
        return try {
            // A stored 1 yields values()[0], while 0 or any value above the constant count falls
            // outside the array and becomes a RuntimeException.
            CollectDataFieldType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: CollectDataFieldType) = 4UL

    override fun write(value: CollectDataFieldType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
