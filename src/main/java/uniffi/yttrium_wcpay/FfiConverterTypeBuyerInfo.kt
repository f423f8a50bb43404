/*
 * Serializes BuyerInfo as two required strings followed by an optional string, in the field order
 * that read expects.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBuyerInfo: FfiConverterRustBuffer<BuyerInfo> {
    override fun read(buf: ByteBuffer): BuyerInfo {
        return BuyerInfo(
            accountCaip10 = FfiConverterString.read(buf),
            accountProviderName = FfiConverterString.read(buf),
            accountProviderIcon = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: BuyerInfo): ULong {
        return (
            FfiConverterString.allocationSize(value.accountCaip10) +
            FfiConverterString.allocationSize(value.accountProviderName) +
            FfiConverterOptionalString.allocationSize(value.accountProviderIcon)
        )
    }

    override fun write(value: BuyerInfo, buf: ByteBuffer) {
        // The write order here must match read above (accountCaip10, accountProviderName, then
        // accountProviderIcon), or read would pair the bytes with the wrong fields.
        FfiConverterString.write(value.accountCaip10, buf)
        FfiConverterString.write(value.accountProviderName, buf)
        FfiConverterOptionalString.write(value.accountProviderIcon, buf)
    }
}
