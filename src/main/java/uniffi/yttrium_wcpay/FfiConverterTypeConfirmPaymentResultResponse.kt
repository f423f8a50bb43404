/*
 * Serializes a ConfirmPaymentResultResponse as its four fields in a fixed order: status, the
 * isFinal flag, the optional pollInMs and the optional info, each through its own converter. The
 * buffer carries no field tags, so read, write and allocationSize must all keep this same order.
 * The allocation size is the sum of the four field sizes.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterTypeConfirmPaymentResultResponse: FfiConverterRustBuffer<ConfirmPaymentResultResponse> {
    override fun read(buf: ByteBuffer): ConfirmPaymentResultResponse {
        return ConfirmPaymentResultResponse(
            FfiConverterTypePaymentStatus.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterOptionalTypePaymentResultInfo.read(buf),
        )
    }

    override fun allocationSize(value: ConfirmPaymentResultResponse) = (
            FfiConverterTypePaymentStatus.allocationSize(value.status) +
            FfiConverterBoolean.allocationSize(value.isFinal) +
            FfiConverterOptionalLong.allocationSize(value.pollInMs) +
            FfiConverterOptionalTypePaymentResultInfo.allocationSize(value.info)
    )

    override fun write(value: ConfirmPaymentResultResponse, buf: ByteBuffer) {
        FfiConverterTypePaymentStatus.write(value.status, buf)
        FfiConverterBoolean.write(value.isFinal, buf)
        FfiConverterOptionalLong.write(value.pollInMs, buf)
        FfiConverterOptionalTypePaymentResultInfo.write(value.info, buf)
    }
}
