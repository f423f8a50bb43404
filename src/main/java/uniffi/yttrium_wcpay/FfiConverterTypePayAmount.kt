/*
 * Serializes PayAmount as the unit string, then the value string, then its AmountDisplay record,
 * and reads them back in the same order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypePayAmount: FfiConverterRustBuffer<PayAmount> {
    override fun read(buf: ByteBuffer): PayAmount {
        return PayAmount(
            unit = FfiConverterString.read(buf),
            value = FfiConverterString.read(buf),
            display = FfiConverterTypeAmountDisplay.read(buf),
        )
    }

    /**
     * The sum of the three fields' encoded sizes, which must cover every byte that write emits.
     */
    override fun allocationSize(value: PayAmount) = (
            FfiConverterString.allocationSize(value.unit)
            + FfiConverterString.allocationSize(value.value)
            + FfiConverterTypeAmountDisplay.allocationSize(value.display)
    )

    /**
     * The order unit, value, display must mirror read exactly, since a swap would shift every
     * later field.
     */
    override fun write(value: PayAmount, buf: ByteBuffer) {
            FfiConverterString.write(value.unit, buf)
            FfiConverterString.write(value.value, buf)
            FfiConverterTypeAmountDisplay.write(value.display, buf)
    }
}
