/*
 * Serializes a nullable Long as a one-byte presence tag followed, only when the value is non-null,
 * by the eight-byte value.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterOptionalLong : FfiConverterRustBuffer<kotlin.Long?> {
    override fun read(buf: ByteBuffer): kotlin.Long? {
        // Any nonzero tag means the value is present; a null consumes only the tag byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterLong.read(buf)
    }

    override fun allocationSize(value: kotlin.Long?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value takes 1 + 8 = 9 bytes, and a null takes 1.
            return 1UL + FfiConverterLong.allocationSize(value)
        }
    }

    override fun write(value: kotlin.Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}
