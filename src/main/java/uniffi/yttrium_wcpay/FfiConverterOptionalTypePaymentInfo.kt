/*
 * Carries an optional PaymentInfo through the buffer: write emits 0 alone for null, or 1 followed
 * by the FfiConverterTypePaymentInfo bytes, and read reverses this from the current buffer
 * position.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePaymentInfo: FfiConverterRustBuffer<PaymentInfo?> {
    override fun read(buf: ByteBuffer): PaymentInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePaymentInfo.read(buf)
    }

    override fun allocationSize(value: PaymentInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, if the inner encoding takes 20 bytes, the total is 21.
            return 1UL + FfiConverterTypePaymentInfo.allocationSize(value)
        }
    }

    override fun write(value: PaymentInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentInfo.write(value, buf)
        }
    }
}
