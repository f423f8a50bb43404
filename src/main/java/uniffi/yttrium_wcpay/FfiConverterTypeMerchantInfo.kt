/*
 * Serializes MerchantInfo into a buffer as its name followed by its optional icon URL, and reads
 * the two back in that order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeMerchantInfo: FfiConverterRustBuffer<MerchantInfo> {
    override fun read(buf: ByteBuffer): MerchantInfo {
        return MerchantInfo(
            name = FfiConverterString.read(buf),
            iconUrl = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of both fields' encodings, which is exactly what write emits.
     */
    override fun allocationSize(value: MerchantInfo) = (
            FfiConverterString.allocationSize(value.name)
            + FfiConverterOptionalString.allocationSize(value.iconUrl)
    )

    /**
     * Field order must match read, or decoding would misalign.
     */
    override fun write(value: MerchantInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.name, buf)
            FfiConverterOptionalString.write(value.iconUrl, buf)
    }
}
