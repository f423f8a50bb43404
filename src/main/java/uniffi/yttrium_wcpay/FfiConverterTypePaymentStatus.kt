/*
 * Serializes a PaymentStatus as a four-byte number that counts from 1 rather than 0.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePaymentStatus : FfiConverterRustBuffer<PaymentStatus> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to the first constant. A value of 0 gives index -1, and a value past
        // the last constant overruns the array; both are rethrown as RuntimeException.
        PaymentStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PaymentStatus) = 4UL

    override fun write(value: PaymentStatus, buf: ByteBuffer) {
        // Adding or reordering PaymentStatus constants changes which number each status is sent
        // as.
        buf.putInt(value.ordinal + 1)
    }
}
