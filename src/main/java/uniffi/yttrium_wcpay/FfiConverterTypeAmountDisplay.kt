/*
 * Reads and writes AmountDisplay as its six fields back to back, with no count or tag for the
 * record itself. Each field's bytes are found only by position, so read and write must use the
 * same field order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAmountDisplay: FfiConverterRustBuffer<AmountDisplay> {
    override fun read(buf: ByteBuffer): AmountDisplay {
        return AmountDisplay(
            assetSymbol = FfiConverterString.read(buf),
            assetName = FfiConverterString.read(buf),
            decimals = FfiConverterInt.read(buf),
            iconUrl = FfiConverterOptionalString.read(buf),
            networkIconUrl = FfiConverterOptionalString.read(buf),
            networkName = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AmountDisplay): ULong {
        // The total is an upper bound because a string is sized at 4 plus 3 per character: an
        // assetSymbol of "ETH" reserves 13 bytes while write emits only 7.
        return (
            FfiConverterString.allocationSize(value.assetSymbol) +
            FfiConverterString.allocationSize(value.assetName) +
            FfiConverterInt.allocationSize(value.decimals) +
            FfiConverterOptionalString.allocationSize(value.iconUrl) +
            FfiConverterOptionalString.allocationSize(value.networkIconUrl) +
            FfiConverterOptionalString.allocationSize(value.networkName)
        )
    }

    override fun write(value: AmountDisplay, buf: ByteBuffer) {
        FfiConverterString.write(value.assetSymbol, buf)
        FfiConverterString.write(value.assetName, buf)
        FfiConverterInt.write(value.decimals, buf)
        FfiConverterOptionalString.write(value.iconUrl, buf)
        FfiConverterOptionalString.write(value.networkIconUrl, buf)
        FfiConverterOptionalString.write(value.networkName, buf)
    }
}
