/*
 * Serializes a nullable CollectDataAction by putting a presence byte before
 * FfiConverterTypeCollectDataAction's encoding. read consumes that byte before deciding whether to
 * delegate, so the buffer position advances by one even for null.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCollectDataAction: FfiConverterRustBuffer<CollectDataAction?> {
    override fun read(buf: ByteBuffer): CollectDataAction? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCollectDataAction.read(buf)
    }

    override fun allocationSize(value: CollectDataAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCollectDataAction.allocationSize(value)
        }
    }

    override fun write(value: CollectDataAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag is written before the value so that read sees it first.
            buf.put(1)
            FfiConverterTypeCollectDataAction.write(value, buf)
        }
    }
}
