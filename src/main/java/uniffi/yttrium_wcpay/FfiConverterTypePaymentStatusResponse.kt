/*
 * Serializes PaymentStatusResponse as the paymentId string, then the four-byte status, then one
 * boolean byte. read, allocationSize and write must all follow this same sequence, because no
 * field carries a tag or name.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentStatusResponse : FfiConverterRustBuffer<PaymentStatusResponse> {
    /**
     * The constructor arguments are positional, so the parameter order of PaymentStatusResponse
     * must match this read sequence.
     */
    override fun read(buf: ByteBuffer): PaymentStatusResponse {
        return PaymentStatusResponse(
            FfiConverterString.read(buf),
            FfiConverterTypePaymentStatus.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The status and the flag together always add 4 + 1 = 5 bytes on top of the string's size.
     */
    override fun allocationSize(value: PaymentStatusResponse) = (
            FfiConverterString.allocationSize(value.`paymentId`)
            + FfiConverterTypePaymentStatus.allocationSize(value.`status`)
            + FfiConverterBoolean.allocationSize(value.`isFinal`)
    )

    override fun write(value: PaymentStatusResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.`paymentId`, buf)
        FfiConverterTypePaymentStatus.write(value.`status`, buf)
        FfiConverterBoolean.write(value.`isFinal`, buf)
    }
}
