/*
 * Wraps FfiConverterTypeBuyerInfo to carry a nullable BuyerInfo: a leading byte says whether a
 * value follows, and the value's bytes come straight after it in the same buffer.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeBuyerInfo: FfiConverterRustBuffer<BuyerInfo?> {
    override fun read(buf: ByteBuffer): BuyerInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBuyerInfo.read(buf)
    }

    override fun allocationSize(value: BuyerInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus whatever the inner converter counts for the value.
            return 1UL + FfiConverterTypeBuyerInfo.allocationSize(value)
        }
    }

    override fun write(value: BuyerInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBuyerInfo.write(value, buf)
        }
    }
}
