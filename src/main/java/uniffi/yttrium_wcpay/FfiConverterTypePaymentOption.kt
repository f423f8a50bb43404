/*
 * Encodes and decodes PaymentOption as seven fields in a fixed sequence: the id and account
 * strings, amount, etaS as a Long, an optional Long expiresAt, a sequence of Action values, and an
 * optional CollectDataAction. All three methods must keep this order in step, because nothing in
 * the layout marks where one field ends except each field converter's own encoding.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentOption: FfiConverterRustBuffer<PaymentOption> {
    override fun read(buf: ByteBuffer): PaymentOption {
        // id and account are both strings read by position, so the first string becomes id and the
        // second becomes account; if they were swapped on one side, decoding would still succeed
        // with the values exchanged.
        return PaymentOption(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypePayAmount.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterSequenceTypeAction.read(buf),
            FfiConverterOptionalTypeCollectDataAction.read(buf),
        )
    }

    override fun allocationSize(value: PaymentOption) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`account`) +
            FfiConverterTypePayAmount.allocationSize(value.`amount`) +
            FfiConverterLong.allocationSize(value.`etaS`) +
            FfiConverterOptionalLong.allocationSize(value.`expiresAt`) +
            FfiConverterSequenceTypeAction.allocationSize(value.`actions`) +
            FfiConverterOptionalTypeCollectDataAction.allocationSize(value.`collectData`)
    )

    override fun write(value: PaymentOption, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
            FfiConverterString.write(value.`account`, buf)
            FfiConverterTypePayAmount.write(value.`amount`, buf)
            FfiConverterLong.write(value.`etaS`, buf)
            FfiConverterOptionalLong.write(value.`expiresAt`, buf)
            FfiConverterSequenceTypeAction.write(value.`actions`, buf)
            FfiConverterOptionalTypeCollectDataAction.write(value.`collectData`, buf)
    }
}
