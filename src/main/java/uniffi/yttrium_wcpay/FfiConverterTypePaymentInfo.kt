/*
 * Encodes and decodes PaymentInfo as its five fields written back to back in a fixed order:
 * status, amount, expiresAt as a Long, merchant, and an optional buyer. No tags or field lengths
 * appear at this level, so read, allocationSize and write must list the fields in the same order;
 * swapping two lines in just one of them would misalign every later field.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentInfo: FfiConverterRustBuffer<PaymentInfo> {
    override fun read(buf: ByteBuffer): PaymentInfo {
        return PaymentInfo(
            FfiConverterTypePaymentStatus.read(buf),
            FfiConverterTypePayAmount.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterTypeMerchantInfo.read(buf),
            FfiConverterOptionalTypeBuyerInfo.read(buf),
        )
    }

    override fun allocationSize(value: PaymentInfo) = (
            FfiConverterTypePaymentStatus.allocationSize(value.`status`) +
            FfiConverterTypePayAmount.allocationSize(value.`amount`) +
            FfiConverterLong.allocationSize(value.`expiresAt`) +
            FfiConverterTypeMerchantInfo.allocationSize(value.`merchant`) +
            FfiConverterOptionalTypeBuyerInfo.allocationSize(value.`buyer`)
    )

    override fun write(value: PaymentInfo, buf: ByteBuffer) {
            FfiConverterTypePaymentStatus.write(value.`status`, buf)
            FfiConverterTypePayAmount.write(value.`amount`, buf)
            // expiresAt passes through as a raw Long, with no unit conversion or range check here.
            FfiConverterLong.write(value.`expiresAt`, buf)
            FfiConverterTypeMerchantInfo.write(value.`merchant`, buf)
            FfiConverterOptionalTypeBuyerInfo.write(value.`buyer`, buf)
    }
}
