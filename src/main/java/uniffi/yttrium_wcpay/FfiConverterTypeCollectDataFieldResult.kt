/*
 * Serializes CollectDataFieldResult as two strings, id then value, each written as a 4-byte length
 * plus UTF-8 bytes by FfiConverterString.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCollectDataFieldResult: FfiConverterRustBuffer<CollectDataFieldResult> {
    override fun read(buf: ByteBuffer): CollectDataFieldResult {
        return CollectDataFieldResult(
            id = FfiConverterString.read(buf),
            value = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: CollectDataFieldResult): ULong {
        // An id "a" and a value "bc" reserve 7 + 10 = 17 bytes, although write emits only 5 + 6 =
        // 11.
        return (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.value)
        )
    }

    override fun write(value: CollectDataFieldResult, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.value, buf)
    }
}
