/*
 * Encodes an optional list of CollectDataFieldResult as a one-byte presence tag, followed when
 * present by the list in FfiConverterSequenceTypeCollectDataFieldResult's form. read,
 * allocationSize and write share this layout, so the size counted matches the bytes written.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeCollectDataFieldResult: FfiConverterRustBuffer<List<CollectDataFieldResult>?> {
    override fun read(buf: ByteBuffer): List<CollectDataFieldResult>? {
        // Only a zero tag means null; any other byte value is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeCollectDataFieldResult.read(buf)
    }

    override fun allocationSize(value: List<CollectDataFieldResult>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeCollectDataFieldResult.allocationSize(value)
        }
    }

    override fun write(value: List<CollectDataFieldResult>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeCollectDataFieldResult.write(value, buf)
        }
    }
}
