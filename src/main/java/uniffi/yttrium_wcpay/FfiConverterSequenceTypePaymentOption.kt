/*
 * Serializes lists of PaymentOption as a 4-byte count plus each element written by
 * FfiConverterTypePaymentOption, and read takes the elements back in the order write produced
 * them.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypePaymentOption: FfiConverterRustBuffer<List<PaymentOption>> {
    override fun read(buf: ByteBuffer): List<PaymentOption> {
        val len = buf.getInt()
        return List<PaymentOption>(len) {
            FfiConverterTypePaymentOption.read(buf)
        }
    }

    override fun allocationSize(value: List<PaymentOption>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to zero, so its size is just the 4-byte count.
        val sizeForItems = value.map { FfiConverterTypePaymentOption.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PaymentOption>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePaymentOption.write(it, buf)
        }
    }
}
