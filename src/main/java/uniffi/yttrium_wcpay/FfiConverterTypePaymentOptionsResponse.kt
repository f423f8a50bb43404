/*
 * Encodes and decodes PaymentOptionsResponse as paymentId, an optional PaymentInfo, a list of
 * PaymentOption and an optional CollectDataAction, in that order, by handing each field to its own
 * converter. read, allocationSize and write share this order, and it must stay identical in all
 * three.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentOptionsResponse: FfiConverterRustBuffer<PaymentOptionsResponse> {
    override fun read(buf: ByteBuffer): PaymentOptionsResponse {
        return PaymentOptionsResponse(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypePaymentInfo.read(buf),
            FfiConverterSequenceTypePaymentOption.read(buf),
            FfiConverterOptionalTypeCollectDataAction.read(buf),
        )
    }

    /**
     * The size is the sum of the four field sizes, so an absent info or an empty options list
     * costs only what those converters report for an absent or empty value.
     */
    override fun allocationSize(value: PaymentOptionsResponse) = (
            FfiConverterString.allocationSize(value.`paymentId`) +
            FfiConverterOptionalTypePaymentInfo.allocationSize(value.`info`) +
            FfiConverterSequenceTypePaymentOption.allocationSize(value.`options`) +
            FfiConverterOptionalTypeCollectDataAction.allocationSize(value.`collectData`)
    )

    override fun write(value: PaymentOptionsResponse, buf: ByteBuffer) {
            FfiConverterString.write(value.`paymentId`, buf)
            FfiConverterOptionalTypePaymentInfo.write(value.`info`, buf)
            FfiConverterSequenceTypePaymentOption.write(value.`options`, buf)
            FfiConverterOptionalTypeCollectDataAction.write(value.`collectData`, buf)
    }
}
