/*
 * Handles a nullable PaymentResultInfo with a tag byte followed by a payload, and delegates the
 * payload to FfiConverterTypePaymentResultInfo.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePaymentResultInfo: FfiConverterRustBuffer<PaymentResultInfo?> {
    override fun read(buf: ByteBuffer): PaymentResultInfo? {
        // Any nonzero tag byte, not just 1, is taken to mean that a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePaymentResultInfo.read(buf)
    }

    override fun allocationSize(value: PaymentResultInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePaymentResultInfo.allocationSize(value)
        }
    }

    override fun write(value: PaymentResultInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentResultInfo.write(value, buf)
        }
    }
}
