/*
 * Serializes PaymentResultInfo as its txId string followed directly by its optionAmount PayAmount.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentResultInfo : FfiConverterRustBuffer<PaymentResultInfo> {
    override fun read(buf: ByteBuffer): PaymentResultInfo {
        // The fields are read positionally into the constructor. read, allocationSize and write
        // must therefore keep the same order, or the two sides disagree on the byte layout.
        return PaymentResultInfo(
            FfiConverterString.read(buf),
            FfiConverterTypePayAmount.read(buf),
        )
    }

    override fun allocationSize(value: PaymentResultInfo) = (
            FfiConverterString.allocationSize(value.`txId`)
            + FfiConverterTypePayAmount.allocationSize(value.`optionAmount`)
    )

    override fun write(value: PaymentResultInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`txId`, buf)
        FfiConverterTypePayAmount.write(value.`optionAmount`, buf)
    }
}
